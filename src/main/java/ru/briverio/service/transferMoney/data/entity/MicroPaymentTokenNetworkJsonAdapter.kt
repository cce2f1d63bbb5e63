/*
 * Reads and writes MicroPaymentTokenNetwork as a JSON object with one optional key, token. Unknown
 * keys are skipped. Because the property is nullable and has no default, a missing key and an
 * explicit null both produce a null token, so no mask or reflective constructor is needed.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.payments.mapping.StringFormats

class MicroPaymentTokenNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MicroPaymentTokenNetwork>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("token")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(),
        "token")

    override fun fromJson(reader: JsonReader): MicroPaymentTokenNetwork {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> token = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return MicroPaymentTokenNetwork(token = token)
    }

    override fun toJson(writer: JsonWriter, value: MicroPaymentTokenNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        // A null token still goes through the delegate, so whether the key appears depends on the
        // writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String {
        return StringFormats.build(46, "GeneratedJsonAdapter(MicroPaymentTokenNetwork)")
    }
}
