/*
 * Converts SbpBanksNetwork to and from a JSON object holding two required bank lists under popular
 * and regular. One list adapter serves both keys. fromJson accepts any key order and ignores
 * unknown keys, and toJson writes popular then regular.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import app.payments.mapping.StringFormats

internal class SbpBanksNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<SbpBanksNetwork>() {
    private val options: JsonReader.Options = JsonReader.Options.of("popular", "regular")
    /**
     * A single List<BankNetwork> adapter, built once, reads and writes both popular and regular.
     */
    private val banksAdapter: JsonAdapter<List<BankNetwork>> = moshi.adapter(Types.newParameterizedType(List::class.java, BankNetwork::class.java), emptySet(), "popularBanks")

    override fun fromJson(reader: JsonReader): SbpBanksNetwork {
        reader.beginObject()
        var popularBanks: List<BankNetwork>? = null
        var regularBanks: List<BankNetwork>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for either list throws unexpectedNull instead of being
                    // stored, while an empty array is accepted.
                    popularBanks = banksAdapter.fromJson(reader) ?:
                        throw unexpectedNull("popularBanks", "popular", reader)
                }
                1 -> {
                    regularBanks = banksAdapter.fromJson(reader) ?:
                        throw unexpectedNull("regularBanks", "regular", reader)
                }
                -1 -> {
                    // Keys other than popular and regular are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // popular is checked first, so an object lacking both lists reports popular as missing.
        if (popularBanks == null) {
            throw missingProperty("popularBanks", "popular", reader)
        } else {
            if (regularBanks == null) {
                throw missingProperty("regularBanks", "regular", reader)
            }
            return SbpBanksNetwork(popularBanks, regularBanks)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SbpBanksNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("popular")
            banksAdapter.toJson(writer, value_.popularBanks)
            writer.name("regular")
            banksAdapter.toJson(writer, value_.regularBanks)
            writer.endObject()
        }
    }

    override fun toString(): String {
        // 37 equals the length of the text: 21 characters for GeneratedJsonAdapter(, 15 for
        // SbpBanksNetwork and 1 for the parenthesis.
        return StringFormats.withCapacity(37, "GeneratedJsonAdapter(SbpBanksNetwork)")
    }
}
