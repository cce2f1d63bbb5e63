/*
 * Reads and writes WalletNetwork as a JSON object with a single billing field, using the Billing
 * adapter from Moshi. Unlike the other adapters here, fromJson accepts a null or missing billing
 * and leaves it null. Unknown fields are skipped, and toJson rejects a null WalletNetwork.
 */
package ru.briverio.paymentsbg.data.source.remote.models

import com.squareup.moshi.JsonWriter as B_2
import com.squareup.moshi.Moshi as F_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as v_2
import app.payments.mapping.StringFormats

class WalletNetworkJsonAdapter(moshi: F_2) : q_2<WalletNetwork>() {

    val options = v_2.Options.of("billing")

    val billingAdapter = moshi.adapter<Billing>(Billing::class.java, emptySet(), "billing")

    override fun fromJson(reader: v_2): WalletNetwork {
        reader.beginObject()
        var billing: Billing? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The result is stored without a null check, so a JSON null leaves billing null,
                // the same as an absent field.
                0 -> billing = billingAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WalletNetwork(
            billing = billing
        )
    }

    override fun toJson(writer: B_2, value: WalletNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billing")
        billingAdapter.toJson(writer, value.billing)
        writer.endObject()
    }

    override fun toString() = StringFormats.build(35, "GeneratedJsonAdapter(WalletNetwork)")
}
