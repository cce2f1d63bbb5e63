/*
 * Converts between a JSON object and a VirtualCardAvailableTermsNetwork, with the key
 * subscription_amount mapped to monthlyPaymentAmount. The constructor asks the supplied Moshi for
 * one delegate adapter per value type, so that instance must be able to provide adapters for
 * BigDecimal and VirtualCardPopUpTexts. fromJson collects keys in any order into nullable locals.
 * It builds the object only after the closing brace, throwing for required keys that are null or
 * absent. toJson writes the six keys back in a fixed order.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.math.BigDecimal

class VirtualCardAvailableTermsNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VirtualCardAvailableTermsNetwork>() {
    override fun toString(): String = "GeneratedJsonAdapter(VirtualCardAvailableTermsNetwork)"

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson depend
     * on it: "rate" is 2 and "term_id" is 4, so any reordering here must be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "commission_amount",
        "subscription_amount",
        "rate",
        "term",
        "term_id",
        "texts"
    )

    private val commissionAmountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java, emptySet(), "commissionAmount",
    )
    private val monthlyPaymentAmountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java, emptySet(), "monthlyPaymentAmount",
    )
    private val rateAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.java, emptySet(), "rate",
    )
    /**
     * Shared by term and term_id, since both are Int values.
     */
    private val termAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "term",
    )
    private val textsAdapter: JsonAdapter<VirtualCardPopUpTexts> = moshi.adapter(
        VirtualCardPopUpTexts::class.java, emptySet(), "texts",
    )

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): VirtualCardAvailableTermsNetwork {

        // Every local starts as null so an absent key can be detected after the loop;
        // commissionAmount is the only one allowed to stay null.
        var commissionAmount: BigDecimal? = null

        var monthlyPaymentAmount: BigDecimal? = null
        var rate: Float? = null
        var term: Int? = null
        var termId: Int? = null
        var texts: VirtualCardPopUpTexts? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> commissionAmount = commissionAmountAdapter.fromJson(reader)
                1 -> monthlyPaymentAmount = monthlyPaymentAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "monthlyPaymentAmount", "subscription_amount", reader
                )
                2 -> rate = rateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "rate", "rate", reader
                )
                3 -> term = termAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "term", "term", reader
                )
                4 -> termId = termAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "termId", "term_id", reader
                )
                5 -> texts = textsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "texts", "texts", reader
                )
                -1 -> {
                    // A key not in options yields -1 without being consumed. Both the name and its
                    // whole value, even a nested object, must be skipped, or the loop would not
                    // advance past it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key simply overwrites the earlier value. Example:
        // {"subscription_amount":10,"rate":1.5,"term":12,"term_id":3} with no texts key fails here
        // with a missing-property exception for texts, although every other value was read.
        return VirtualCardAvailableTermsNetwork(
            commissionAmount = commissionAmount,
            monthlyPaymentAmount = monthlyPaymentAmount ?: throw Util.missingProperty(
                "monthlyPaymentAmount", "subscription_amount", reader
            ),
            rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
            term = term ?: throw Util.missingProperty("term", "term", reader),
            termId = termId ?: throw Util.missingProperty("termId", "term_id", reader),
            texts = texts ?: throw Util.missingProperty("texts", "texts", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: VirtualCardAvailableTermsNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in this order regardless of the order they were read in, and
        // monthlyPaymentAmount is written under subscription_amount.
        writer.beginObject()
        writer.name("commission_amount")
        commissionAmountAdapter.toJson(writer, value.commissionAmount)
        writer.name("subscription_amount")
        monthlyPaymentAmountAdapter.toJson(writer, value.monthlyPaymentAmount)
        writer.name("rate")
        rateAdapter.toJson(writer, value.rate)
        writer.name("term")
        termAdapter.toJson(writer, value.term)
        writer.name("term_id")
        termAdapter.toJson(writer, value.termId)
        writer.name("texts")
        textsAdapter.toJson(writer, value.texts)
        writer.endObject()
    }
}
