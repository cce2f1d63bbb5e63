/*
 * Converts a JSON object with the single key paying_url to and from
 * CreateMicroPaymentMetaInfoResponse, using Moshi's streaming reader and writer. Reading keeps the
 * value in a local, skips any other key, and builds the object only after the closing brace. As a
 * result, a missing or null paying_url throws instead of producing an object.
 */
package ru.briverio.service.transferMoney.data.entity

import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateMicroPaymentMetaInfoResponseJsonAdapter constructor(
    moshi: Moshi,
) : JsonAdapter<CreateMicroPaymentMetaInfoResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("paying_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "payingUrl"
    )

    override fun fromJson(reader: JsonReader): CreateMicroPaymentMetaInfoResponse {
        var payingUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for paying_url and -1 for any other key, so extra keys are
            // skipped without failing; if paying_url is repeated, the last value is kept.
            when (reader.selectName(options)) {
                0 -> payingUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "payingUrl", "paying_url", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateMicroPaymentMetaInfoResponse(
            payingUrl = payingUrl ?: throw Util.missingProperty(
                "payingUrl", "paying_url", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateMicroPaymentMetaInfoResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paying_url")
        stringAdapter.toJson(writer, value.payingUrl)
        writer.endObject()
    }

    override fun toString(): String {
        return StringFormats.build(56, "GeneratedJsonAdapter(CreateMicroPaymentMetaInfoResponse)")
    }
}
