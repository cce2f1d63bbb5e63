/*
 * Converts WalletNetwork to and from a JSON object with one billing key, handing the billing value
 * itself to the Billing adapter obtained from Moshi. Reading tolerates absent and unknown keys,
 * while writing rejects a null WalletNetwork.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class WalletNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<WalletNetwork>() {
    /**
     * selectName reports index 0 for billing, which the when branch below relies on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("billing")

    private val billingAdapter: JsonAdapter<Billing?> = moshi.adapter(Billing::class.java, emptySet(), "billing")

    override fun fromJson(reader: JsonReader): WalletNetwork {
        var billing: Billing? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Any other key yields -1, so its name and value are skipped; a repeated billing key
            // keeps the last value read.
            when (reader.selectName(options)) {
                0 -> billing = billingAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return WalletNetwork(billing = billing)
    }

    override fun toJson(writer: JsonWriter, value_: WalletNetwork?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("billing")
        billingAdapter.toJson(writer, value_.billing)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("WalletNetwork").append(')')
    }
}
