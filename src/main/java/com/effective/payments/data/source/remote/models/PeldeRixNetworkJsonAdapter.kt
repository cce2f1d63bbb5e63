/*
 * Reads and writes PeldeRixNetwork, a pair of a status and a nested payment object, both required.
 * fromJson gathers them in one pass, passing the nested object to a Moshi adapter for
 * PaymentIntentNetwork, and fails if either is null or absent. toJson writes "status" and then
 * "payment".
 */
package com.effective.payments.data.source.remote.models

import app.payments.mapping.PaymentStatus as Outer
import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Реализация адаптера класса PeldeRixNetwork
 */
internal class PeldeRixNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<PeldeRixNetwork>() {
    /**
     * selectName yields 0 for "status", 1 for "payment" and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "payment")

    private val statusAdapter: JsonAdapter<Outer> = moshi.adapter<Outer>(Outer::class.java, emptySet(), "status")
    private val paymentAdapter: JsonAdapter<PaymentIntentNetwork> = moshi.adapter<PaymentIntentNetwork>(PaymentIntentNetwork::class.java, emptySet(), "payment")

    override fun fromJson(reader: JsonReader): PeldeRixNetwork {
        reader.beginObject()
        var status: Outer? = null
        var payment: PaymentIntentNetwork? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and its value keeps the reader positioned at the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> status = statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                1 -> payment = paymentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("payment", "payment", reader)
            }
        }
        reader.endObject()
        // Missing keys are checked only after the object ends, status first, so an empty object {}
        // reports status.
        return PeldeRixNetwork(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                payment = payment ?: throw Util.missingProperty("payment", "payment", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PeldeRixNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("payment")
        paymentAdapter.toJson(writer, value_.payment)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.format(43, "GeneratedJsonAdapter(PeldeRixNetwork)")
}
