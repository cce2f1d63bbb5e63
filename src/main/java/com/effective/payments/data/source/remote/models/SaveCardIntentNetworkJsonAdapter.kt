/*
 * Converts SaveCardIntentNetwork to and from a JSON object whose only known key is payment. The
 * nested object is handed to the PaymentIntentNetwork adapter that Moshi supplies. fromJson skips
 * unknown keys and fails if payment is null or absent. toJson writes the single key and throws on
 * a null value.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveCardIntentNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<SaveCardIntentNetwork>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payment")

    /**
     * Resolved once at construction, so Moshi must be able to supply an adapter for the nested
     * type when this adapter is created.
     */
    private val nullablePaymentIntentNetworkAdapter: JsonAdapter<PaymentIntentNetwork> =
        moshi.adapter(PaymentIntentNetwork::class.java, emptySet(), "payment")

    override fun fromJson(reader: JsonReader): SaveCardIntentNetwork? {
        var payment: PaymentIntentNetwork? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    payment =
                        nullablePaymentIntentNetworkAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "payment", "payment", reader
                        )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If payment appears twice, the last value read wins, because each match simply overwrites
        // the local.
        return SaveCardIntentNetwork(
            payment = payment ?: throw Util.missingProperty("payment", "payment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SaveCardIntentNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment")
        nullablePaymentIntentNetworkAdapter.toJson(writer, value.payment)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SaveCardIntentNetwork)"
}
