/*
 * Converts WalletNetwork to and from a JSON object with one known key, "billing", whose value goes
 * through Moshi's adapter for Billing. Reading skips any other key together with its value, and
 * writing always emits the single billing entry.
 */
package ru.briverio.paymentspol.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.payments.mapping.StringFormats

public class WalletNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<WalletNetwork>(
    )
{
    /**
     * With one entry here, selectName returns 0 for "billing" and -1 for any other name, so the
     * when below needs no other branch.
     */
    val options: JsonReader.Options = JsonReader.Options.of("billing")
    val billingAdapter: JsonAdapter<Billing> = moshi.adapter<Billing>(Billing::class.java,
        emptySet(), "billing")
    override fun toString(): String = StringFormats.format(35, "GeneratedJsonAdapter(WalletNetwork)"
        )
    override fun fromJson(reader: JsonReader): WalletNetwork {
        // Stays null when the object has no billing key; a repeated key overwrites it, so the last
        // one wins.
        var billing: Billing? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> billing = billingAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
              }
            }
         }
        reader.endObject()
        return WalletNetwork(
            billing = billing,
        )
    }

    override fun toJson(writer: JsonWriter, value: WalletNetwork?) {
        // A null root value throws here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billing")
        billingAdapter.toJson(writer, value.billing)
        writer.endObject()
    }
}
