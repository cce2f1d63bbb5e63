/*
 * Converts a payment-intent JSON object to and from PaymentIntentNetwork. fromJson reads the keys
 * in any order and routes each value through a delegate adapter. It rejects explicit nulls as they
 * appear. Once the object closes, it rejects any of the four keys that never appeared. The nested
 * meta_info object is parsed by the PaymentMetaInfo adapter that Moshi supplies. toJson writes the
 * four keys back in a fixed order using the same delegates.
 */
package ru.briverio.paymentsbg.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class PaymentIntentNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentIntentNetwork>() {
    /**
     * A name's position in this list is the selectName result matched in fromJson: id is 0, amount
     * 1, provider 2 and meta_info 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "amount", "provider", "meta_info")

    /**
     * Used for both id and provider.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "id"
    )

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(
        BigDecimal::class.java, emptySet(), "amount"
    )

    /**
     * Parses the nested object, so any exception it throws while reading meta_info propagates out
     * of this adapter's fromJson.
     */
    private val paymentMetaInfoAdapter: JsonAdapter<PaymentMetaInfo> =
        moshi.adapter<PaymentMetaInfo>(
            PaymentMetaInfo::class.java, emptySet(), "metaInfo"
        )

    override fun fromJson(reader: JsonReader): PaymentIntentNetwork? {
        reader.beginObject()
        // All four fields are required; a null local marks a key not yet seen.
        var id: String? = null
        var amount: BigDecimal? = null
        var provider: String? = null
        var metaInfo: PaymentMetaInfo? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    amount = bigDecimalAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }

                2 -> {
                    provider = stringAdapter.fromJson(reader)
                    if (provider == null) {
                        throw Util.unexpectedNull("provider", "provider", reader)
                    }
                }

                3 -> {
                    metaInfo = paymentMetaInfoAdapter.fromJson(reader)
                    if (metaInfo == null) {
                        throw Util.unexpectedNull("metaInfo", "meta_info", reader)
                    }
                }
            }
        }
        reader.endObject()

        // Checked in declaration order, so when several keys are missing the error names the first
        // of id, amount, provider and meta_info.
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

    /**
     * Always writes all four keys; a null model throws instead of emitting a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: PaymentIntentNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("amount")
        bigDecimalAdapter.toJson(writer, value.amount)
        writer.name("provider")
        stringAdapter.toJson(writer, value.provider)
        writer.name("meta_info")
        paymentMetaInfoAdapter.toJson(writer, value.metaInfo)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PaymentIntentNetwork)"
    }
}
