/*
 * Maps PaymentMetaInfoNetwork to and from a JSON object whose only recognised key is order_id; any
 * other key is skipped.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMetaInfoNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMetaInfoNetwork>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order_id")

    private val orderIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "orderId")

    override fun fromJson(reader: JsonReader): PaymentMetaInfoNetwork {
        var orderId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws, and a repeated order_id keeps the last value.
                0 -> orderId = orderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId",
                        "order_id", reader)
                -1 -> {
                    // selectName leaves an unknown name unconsumed, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing order_id throws only here, after the whole object has been read, so {"id":"x"}
        // fails at this point rather than during the loop.
        return PaymentMetaInfoNetwork(
                orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentMetaInfoNetwork?) {
        // This adapter accepts non-null values only; callers that need null wrap it with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        orderIdAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentMetaInfoNetwork)"
}
