/*
 * Reads and writes PaymentIntentNetwork JSON objects through Moshi. id and provider share one
 * String adapter, and meta_info goes to the PaymentMetaInfo adapter, which parses the nested
 * object. fromJson gathers all four values before it builds the model, and toJson emits them in a
 * fixed order. Each of the four keys is required and may not be null.
 */
package ru.briverio.paymentspol.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class PaymentIntentNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentIntentNetwork>() {
    /**
     * Index order here must match the when branches in fromJson: id is 0, amount 1, provider 2 and
     * meta_info 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "amount", "provider", "meta_info")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    /**
     * The name given here only labels errors; at fromJson time this adapter decodes the nested
     * object from the same reader position.
     */
    private val paymentMetaInfoAdapter: JsonAdapter<PaymentMetaInfo> =
            moshi.adapter(PaymentMetaInfo::class.java, emptySet(),
            "metaInfo")

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(PaymentIntentNetwork)") }

    override fun fromJson(reader: JsonReader): PaymentIntentNetwork {
        var id: String? = null
        var amount: BigDecimal? = null
        var provider: String? = null
        var metaInfo: PaymentMetaInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both string fields go through stringAdapter, yet a null in either raises
                // unexpectedNull naming that specific field.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> amount = bigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                2 -> provider = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("provider", "provider", reader)
                3 -> metaInfo = paymentMetaInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("metaInfo", "meta_info", reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in a response do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object ends without provider, for example, missingProperty reports provider by
        // its Kotlin and JSON names along with the reader's path.
        return PaymentIntentNetwork(
            id ?: throw Util.missingProperty("id", "id", reader),
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            provider ?: throw Util.missingProperty("provider", "provider", reader),
            metaInfo ?: throw Util.missingProperty("metaInfo", "meta_info", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentIntentNetwork?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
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
}
