/*
 * Converts PaymentMetaInfoNetwork to and from a JSON object with a single required string key,
 * order_id. Moshi supplies the String adapter when this adapter is built. fromJson matches each
 * key against a prebuilt options table and keeps the value in a nullable local. It builds the
 * model only after the object closes, so a null or missing order_id throws an exception that names
 * both the Kotlin property and the JSON key. toJson writes that one key back.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMetaInfoNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentMetaInfoNetwork>() {
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("PaymentMetaInfoNetwork")
        append(')')
    }

    /**
     * selectName returns 0 for order_id and -1 for any other key, which drives the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_id")

    private val orderIdAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "orderId")

    @kotlin.Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun fromJson(reader: JsonReader): PaymentMetaInfoNetwork {
        var orderId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here right away, instead of surfacing later as a missing
                // property.
                0 -> orderId = orderIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "order_id",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // orderId is still null here only if the key never appeared, for example in {} or
        // {"foo":1}.
        return PaymentMetaInfoNetwork(
                orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PaymentMetaInfoNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_id")
        orderIdAdapter.toJson(writer, value_.orderId)
        writer.endObject()
    }
}
