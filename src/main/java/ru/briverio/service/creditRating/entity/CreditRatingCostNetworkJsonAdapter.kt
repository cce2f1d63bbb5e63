package ru.briverio.service.creditRating.entity

import kd.JsonAdapter
import kd.JsonReader
import kd.JsonWriter
import kd.Moshi
import kd.Types
import md.Util

class CreditRatingCostNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditRatingCostNetwork>() {
    /**
     * The branch numbers below follow the order of names here, so reordering them means
     * renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cost", "payment_methods")

    /**
     * The primitive double adapter means a JSON null for cost is rejected rather than kept as
     * null.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!, emptySet(), "cost")

    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.d(
            MutableList::class.java,
            String::class.java
        ), emptySet(), "paymentsMethods")

    /**
     * The capacity 45 is the length of the text: 21 + 23 + 1.
     */
    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(CreditRatingCostNetwork)") }

    override fun fromJson(reader: JsonReader): CreditRatingCostNetwork {
        var cost: Double? = null
        var paymentsMethods: List<String>? = null
        reader.h0()
        while (reader.f()) {
            when (reader.P(options)) {
                -1 -> {
                    reader.b0()
                    reader.z()
                }
                0 -> {
                    // An explicit null throws at once, while a missing key is caught after the
                    // loop.
                    cost = doubleAdapter.fromJson(reader) ?: throw Util.m(
                        "cost",
                        "cost", reader)
                }
                1 -> {
                    paymentsMethods = stringListAdapter.fromJson(reader) ?: throw Util.m(
                        "paymentsMethods",
                        "payment_methods", reader)
                }
            }
        }
        reader.W0()
        // Both fields are required; a missing key throws here instead of falling back to a
        // default.
        return CreditRatingCostNetwork(
            cost = cost ?: throw Util.g("cost", "cost",
                reader),
            paymentsMethods = paymentsMethods ?: throw Util.g("paymentsMethods",
                "payment_methods", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreditRatingCostNetwork?) {
        if (value_ == null) {
            // A null value cannot be written directly; nullSafe must wrap the adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.o("cost")
        doubleAdapter.toJson(writer, value_.cost)
        writer.o("payment_methods")
        stringListAdapter.toJson(writer, value_.paymentsMethods)
        writer.l()
    }
}
