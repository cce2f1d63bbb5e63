/*
 * Reads and writes PaymentIntentNetwork JSON with Moshi. fromJson collects the four keys into
 * nullable locals in any order and skips unknown keys. After the closing brace it builds the
 * model, failing if any of the four keys is absent. toJson writes all four keys back in the order
 * of options.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.math.BigDecimal

/**
 * Generated JsonAdapter for [PaymentIntentNetwork]
 */
internal class PaymentIntentNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentIntentNetwork>() {

    /**
     * Indices 0 to 3 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "amount",
        "provider",
        "meta_info",
    )

    /**
     * This one String adapter serves both id and provider.
     */
    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val amountAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "amount")
    /**
     * Obtained for PaymentMetaInfo from the Moshi instance; its JSON key is meta_info.
     */
    private val metaInfoAdapter: JsonAdapter<PaymentMetaInfo> =
        moshi.adapter(PaymentMetaInfo::class.java, emptySet(), "metaInfo")

    override fun fromJson(reader: JsonReader): PaymentIntentNetwork {
        reader.beginObject()
        var id: String? = null
        var amount: BigDecimal? = null
        var provider: String? = null
        var metaInfo: PaymentMetaInfo? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null on any of the four keys throws unexpectedNull at once instead
                // of waiting for the end of the object.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                2 -> provider = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("provider", "provider", reader)
                3 -> metaInfo = metaInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "metaInfo",
                    "meta_info",
                    reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Ignoring unrecognised keys means extra fields in the response do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field is required. A key that never appeared leaves its local null, and
        // missingProperty then names both the Kotlin property and the JSON key, for example
        // metaInfo and meta_info.
        return PaymentIntentNetwork(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            provider = provider ?: throw Util.missingProperty("provider", "provider", reader),
            metaInfo = metaInfo ?: throw Util.missingProperty(
                "metaInfo",
                "meta_info",
                reader,
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentIntentNetwork?,
    ) {
        // Null input is rejected; wrap the adapter with nullSafe() to write a null intent.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("provider")
        idAdapter.toJson(writer, value_.provider)
        writer.name("meta_info")
        metaInfoAdapter.toJson(writer, value_.metaInfo)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentIntentNetwork)"
}
