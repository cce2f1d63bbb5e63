/*
 * Converts the payment meta-info JSON object to and from PaymentMetaInfo. fromJson requires
 * paying_url: it rejects an explicit null at once and a missing key after the object closes.
 * order_id is optional and becomes null when absent or null, and unknown keys are skipped. toJson
 * writes both keys in a fixed order.
 */
package ru.briverio.paymentsbg.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentMetaInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentMetaInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("paying_url", "order_id")

    /**
     * Non-null delegate for paying_url; fromJson null-checks its result.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "payingUrl"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "orderId"
    )

    override fun fromJson(reader: JsonReader): PaymentMetaInfo? {
        var payingUrl: String? = null
        var orderId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    payingUrl = stringAdapter.fromJson(reader)
                    if (payingUrl == null) {
                        throw Util.unexpectedNull("payingUrl", "paying_url", reader)
                    }
                }

                1 -> {
                    // No check here, so order_id accepts a JSON null and an absent key alike.
                    orderId = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Checked only after endObject, so the whole object is consumed before the missing key is
        // reported.
        if (payingUrl == null) {
            throw Util.missingProperty("payingUrl", "paying_url", reader)
        }
        return PaymentMetaInfo(payingUrl, orderId)
    }

    override fun toJson(writer: JsonWriter, value: PaymentMetaInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paying_url")
        stringAdapter.toJson(writer, value.payingUrl)
        writer.name("order_id")
        nullableStringAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 37 equals 20 characters plus the 17 of (PaymentMetaInfo).
        val sb = StringBuilder(37)
        sb.append("GeneratedJsonAdapter").append("(PaymentMetaInfo)")
        return sb.toString()
    }
}
