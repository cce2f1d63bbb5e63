/*
 * Converts CreditRatingCostNetwork to and from JSON, mapping the key payment_methods to
 * paymentsMethods. fromJson walks the object once, gathers each known field into a nullable local
 * and skips unknown keys. It builds the instance only when both fields were seen. toJson writes
 * both keys in a fixed order.
 */
package ru.briverio.service.creditRating.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class CreditRatingCostNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditRatingCostNetwork>() {
    /**
     * selectName returns the index of each name in this list, so the order must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cost", "payment_methods")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!, emptySet(), "cost")

    private val stringListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            String::class.java
        ), emptySet(), "paymentsMethods")

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(CreditRatingCostNetwork)") }

    override fun fromJson(reader: JsonReader): CreditRatingCostNetwork {
        var cost: Double? = null
        var paymentsMethods: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites its earlier value, so the last occurrence
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here, while an absent key fails only after
                    // endObject, through missingProperty.
                    cost = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cost",
                        "cost", reader)
                }
                1 -> {
                    paymentsMethods = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "paymentsMethods",
                        "payment_methods", reader)
                }
            }
        }
        reader.endObject()
        return CreditRatingCostNetwork(
            cost = cost ?: throw Util.missingProperty("cost", "cost",
                reader),
            paymentsMethods = paymentsMethods ?: throw Util.missingProperty("paymentsMethods",
                "payment_methods", reader)
        )
    }

    /**
     * A null value is refused rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CreditRatingCostNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cost")
        doubleAdapter.toJson(writer, value_.cost)
        writer.name("payment_methods")
        stringListAdapter.toJson(writer, value_.paymentsMethods)
        writer.endObject()
    }
}
