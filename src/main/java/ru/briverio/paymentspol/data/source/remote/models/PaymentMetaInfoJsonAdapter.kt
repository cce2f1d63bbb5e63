/*
 * Maps the single-field PaymentMetaInfo to and from a JSON object whose only recognised key is
 * paying_url, which must be present and non-null.
 */
package ru.briverio.paymentspol.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMetaInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMetaInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paying_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "payingUrl")

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(PaymentMetaInfo)") }

    override fun fromJson(reader: JsonReader): PaymentMetaInfo {
        var payingUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once through unexpectedNull, while an absent key is
                // reported only after the whole object is read, by missingProperty below.
                0 -> payingUrl = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("payingUrl", "paying_url", reader)
                -1 -> {
                    // Any other key is skipped together with its value, so extra fields sent
                    // beside paying_url are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentMetaInfo(
            payingUrl ?: throw Util.missingProperty("payingUrl", "paying_url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentMetaInfo?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Exactly one key is written, and a null value object throws instead of writing JSON null.
        writer.beginObject()
        writer.name("paying_url")
        stringAdapter.toJson(writer, value.payingUrl)
        writer.endObject()
    }
}
