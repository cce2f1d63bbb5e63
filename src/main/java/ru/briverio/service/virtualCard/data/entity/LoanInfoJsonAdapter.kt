/*
 * Converts LoanInfo to and from a JSON object with the keys "rate", "subscription_amount" and
 * "commission_amount". Three delegate adapters are taken from Moshi when this adapter is built:
 * one for Float and two for BigDecimal. fromJson treats the first two keys as required and lets
 * the third be absent or null. toJson writes all three keys in a fixed order.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.math.BigDecimal
import app.payments.mapping.StringFormats

class LoanInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoanInfo>() {
    /**
     * The JSON keys differ from the Kotlin property names, so option index 0 maps "rate" to
     * commissionRate, and indices 1 and 2 map the two amount keys to their properties.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("rate", "subscription_amount", "commission_amount")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "commissionRate")

    private val subscriptionAmountAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "subscriptionAmount")

    /**
     * Declared nullable so that the value read for "commission_amount" can be stored without a
     * null check.
     */
    private val commissionAmountAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "commissionAmount")

    override fun toString(): String = StringFormats.withCapacity(30, "GeneratedJsonAdapter(LoanInfo)")

    override fun fromJson(reader: JsonReader): LoanInfo {
        var commissionRate: Float? = null
        var subscriptionAmount: BigDecimal? = null
        var commissionAmount: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> commissionRate = floatAdapter.fromJson(reader)
                    ?: throw unexpectedNull("commissionRate", "rate", reader)
                1 -> subscriptionAmount = subscriptionAmountAdapter.fromJson(reader)
                    ?: throw unexpectedNull("subscriptionAmount", "subscription_amount", reader)
                // Unlike the two branches above, this one has no null check, so whatever the
                // delegate returns is kept, and a missing key leaves the field null.
                2 -> commissionAmount = commissionAmountAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoanInfo(commissionRate = commissionRate
                ?: throw missingProperty("commissionRate", "rate", reader),
            subscriptionAmount = subscriptionAmount
                ?: throw missingProperty("subscriptionAmount", "subscription_amount", reader),
            commissionAmount = commissionAmount)
    }

    override fun toJson(writer: JsonWriter, value_: LoanInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rate")
        floatAdapter.toJson(writer, value_.commissionRate)
        writer.name("subscription_amount")
        subscriptionAmountAdapter.toJson(writer, value_.subscriptionAmount)
        // The key is written even when commissionAmount is null, and the null is passed on to the
        // delegate adapter.
        writer.name("commission_amount")
        commissionAmountAdapter.toJson(writer, value_.commissionAmount)
        writer.endObject()
    }
}
