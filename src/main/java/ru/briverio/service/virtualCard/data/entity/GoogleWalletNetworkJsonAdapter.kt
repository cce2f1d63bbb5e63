/*
 * Maps GoogleWalletNetwork to and from a JSON object whose only key, "payload", holds a nested
 * object. The nested object goes to the GoogleWalletPayload adapter obtained from Moshi when this
 * adapter is built, so that adapter's own key checks run in the middle of this read.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import app.payments.mapping.StringFormats

class GoogleWalletNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoogleWalletNetwork>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payload")

    private val payloadAdapter: JsonAdapter<GoogleWalletPayload> =
        moshi.adapter(GoogleWalletPayload::class.java, emptySet(), "payload")

    override fun toString(): String = StringFormats.withCapacity(41, "GeneratedJsonAdapter(GoogleWalletNetwork)")

    override fun fromJson(reader: JsonReader): GoogleWalletNetwork {
        var payload: GoogleWalletPayload? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter consumes the whole "payload" value, and a JSON null there is
                // rejected rather than stored.
                0 -> payload = payloadAdapter.fromJson(reader)
                    ?: throw unexpectedNull("payload", "payload", reader)
                -1 -> {
                    // For any key other than "payload", both the name and the value are skipped,
                    // which keeps the reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GoogleWalletNetwork(payload = payload ?: throw missingProperty("payload", "payload", reader))
    }

    override fun toJson(writer: JsonWriter, value_: GoogleWalletNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payload")
        // toJson rejects a null GoogleWalletNetwork before any output begins, so the payload is
        // written on every call that reaches this line.
        payloadAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
