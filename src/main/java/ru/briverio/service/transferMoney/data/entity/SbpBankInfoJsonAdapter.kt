/*
 * Reads and writes SbpBankInfo as a JSON object with the keys bank_id, bank_name and bank_logo_url
 * using Moshi. fromJson collects the three values in any order, skips unknown keys, and throws
 * when a key is absent or holds null. toJson writes the keys back in a fixed order.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import app.payments.mapping.StringBuilderUtils
import app.payments.mapping.StringFormats

internal class SbpBankInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SbpBankInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("bank_id", "bank_name", "bank_logo_url")
    private val bankIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "bankId")
    /**
     * Also reads and writes bank_logo_url, since both fields are non-null strings.
     */
    private val bankNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "bankName")

    override fun fromJson(reader: JsonReader): SbpBankInfo {
        // Locals stay null until their key is read, and a repeated key keeps the last value.
        var bankId: Int? = null
        var bankName: String? = null
        var bankLogo: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    bankId = bankIdAdapter.fromJson(reader)
                        ?: throw unexpectedNull("bankId", "bank_id", reader)
                }

                1 -> {
                    bankName = bankNameAdapter.fromJson(reader)
                        ?: throw unexpectedNull("bankName", "bank_name", reader)
                }

                2 -> {
                    bankLogo = bankNameAdapter.fromJson(reader)
                        ?: throw unexpectedNull("bankLogo", "bank_logo_url", reader)
                }

                -1 -> {
                    // A key outside options yields -1, and its name and full value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Checks run in constructor order, so an object missing every key reports bank_id first.
        return if (bankId == null) {
            throw missingProperty("bankId", "bank_id", reader)
        } else {
            if (bankName == null) {
                throw missingProperty("bankName", "bank_name", reader)
            }
            if (bankLogo == null) {
                throw missingProperty("bankLogo", "bank_logo_url", reader)
            }

            SbpBankInfo(bankId, bankName, bankLogo)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SbpBankInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()

            val bankId: JsonAdapter<Int> = bankIdAdapter
            writer.name("bank_id")
            // bank_name is passed to the helper as the next key instead of through a writer.name
            // call, so the bankName value below is written without one.
            StringBuilderUtils.writeThenName(value_.bankId, bankId, writer, "bank_name")

            val bankName = value_.bankName
            val bankNameWriter: JsonAdapter<String> = bankNameAdapter
            bankNameWriter.toJson(writer, bankName)

            val bankLogo = value_.bankLogo
            writer.name("bank_logo_url")
            bankNameWriter.toJson(writer, bankLogo)

            writer.endObject()
        }
    }

    override fun toString(): String {
        // 33 equals the length of the text: 21 characters for GeneratedJsonAdapter(, 11 for
        // SbpBankInfo and 1 for the parenthesis.
        return StringFormats.withCapacity(33, "GeneratedJsonAdapter(SbpBankInfo)")
    }
}
