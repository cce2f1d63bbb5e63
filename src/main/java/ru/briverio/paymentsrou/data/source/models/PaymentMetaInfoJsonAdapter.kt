/*
 * Converts PaymentMetaInfo to and from a JSON object with the names paying_url and order_id. Both
 * properties are required and have no defaults, so fromJson needs no mask or reflection and calls
 * the constructor directly. Unknown names are skipped, and a repeated name keeps its last value.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class PaymentMetaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentMetaInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("paying_url", "order_id")
    /**
     * One String adapter serves both paying_url and order_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "payingUrl")

    override fun fromJson(reader: JsonReader): PaymentMetaInfo {
        var paying: String? = null
        var order: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null fails at once, before the rest of the object is read.
                    paying = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "payingUrl", "paying_url",
                        reader
                    )
                }

                1 -> {
                    order = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "orderId", "order_id",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // An absent name fails here with a message naming both the Kotlin property and the JSON
        // name.
        return PaymentMetaInfo(
            payingUrl = paying ?: throw missingProperty("payingUrl", "paying_url", reader),
            orderId = order ?: throw missingProperty("orderId", "order_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentMetaInfo?) {
        // Null values are rejected; wrapping with nullSafe() writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paying_url")
        stringAdapter.toJson(writer, value.payingUrl)
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }

    override fun toString(): String {
        val builder = StringBuilder("GeneratedJsonAdapter(")
        builder.append("PaymentMetaInfo")
        builder.append(')')
        return builder.toString()
    }
}
