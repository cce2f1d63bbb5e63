/*
 * Reads and writes PaymentIntentNetwork as a JSON object through Moshi, using four delegate
 * adapters looked up once in the constructor. fromJson collects each known key into a nullable
 * local and skips unknown keys. It builds the object only after confirming that all four fields
 * were present and non-null. toJson writes the four keys back in a fixed order.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.payments.mapping.StringFormats
import java.math.BigDecimal

internal class PaymentIntentNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentIntentNetwork>() {
    /**
     * A key's position in this list is the index selectName returns, so "meta_info" maps to branch
     * 3.
     */
    val options: Options = Options.of("id", "amount", "provider", "meta_info")
    /**
     * Looked up with the primitive long type, while the local id is a nullable Long so that
     * absence can be detected.
     */
    val idAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "id")
    val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "amount")
    val providerAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "provider")
    val metaInfoAdapter: JsonAdapter<PaymentMetaInfo> = moshi.adapter(PaymentMetaInfo::class.java, emptySet(), "metaInfo")

    override fun fromJson(reader: JsonReader): PaymentIntentNetwork {
        var id: Long? = null
        var amount: BigDecimal? = null
        var provider: String? = null
        var metaInfo: PaymentMetaInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for any of the four keys throws unexpectedNull at once
                    // rather than at the end of the object.
                    id = idAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    amount = amountAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                2 -> {
                    provider = providerAdapter.fromJson(reader)
                    if (provider == null) {
                        throw Util.unexpectedNull("provider", "provider", reader)
                    }
                }
                3 -> {
                    metaInfo = metaInfoAdapter.fromJson(reader)
                    if (metaInfo == null) {
                        throw Util.unexpectedNull("metaInfo", "meta_info", reader)
                    }
                }
            }
        }
        reader.endObject()
        // All four fields are required, so a key that was never seen throws missingProperty; an
        // object holding only id and amount fails at the provider check.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        }
        if (provider == null) {
            throw Util.missingProperty("provider", "provider", reader)
        }
        if (metaInfo == null) {
            throw Util.missingProperty("metaInfo", "meta_info", reader)
        }
        return PaymentIntentNetwork(id, amount, provider, metaInfo)
    }

    override fun toJson(writer: JsonWriter, value: PaymentIntentNetwork?) {
        // Null is refused here, and wrapping with nullSafe() makes the adapter write JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written under their JSON names, so metaInfo goes out as meta_info, matching
        // what fromJson accepts.
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("provider")
        providerAdapter.toJson(writer, value.provider)
        writer.name("meta_info")
        metaInfoAdapter.toJson(writer, value.metaInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return StringFormats.format(42, "GeneratedJsonAdapter(PaymentIntentNetwork)")
    }
}
