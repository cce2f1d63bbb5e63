/*
 * Converts the payment-details JSON object to and from PaymentDetailsNetwork using Moshi's
 * streaming reader and writer. fromJson walks the object's keys once and matches each against the
 * options table. It hands each value to the delegate adapter for its type and holds the result in
 * a local. Only after the object closes does it check that the five required keys arrived, and
 * then it builds the model. toJson writes the same six keys in a fixed order through the same
 * delegates.
 */
package ru.briverio.paymentsbg.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Delegate adapters are resolved once from the Moshi instance at construction and reused on every
 * call.
 */
class PaymentDetailsNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentDetailsNetwork>() {
    /**
     * A name's position in this list is the value selectName returns, so the when branches 0 to 5
     * depend on this order; a key not listed yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount", "date", "fee_amount",
        "penalty_amount", "loans", "min_amount"
    )

    /**
     * Shared by amount, fee_amount and penalty_amount; the third argument only labels the field in
     * Moshi's diagnostic messages.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(), "amount"
    )

    private val dateValueAdapter: JsonAdapter<LocalDate> = moshi.adapter(
        LocalDate::class.java,
        emptySet(), "date"
    )

    private val listOfLoanNetworkAdapter: JsonAdapter<List<LoanNetwork>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, LoanNetwork::class.java),
        emptySet(), "loanNetworks"
    )

    /**
     * Same BigDecimal type as bigDecimalAdapter, but its result is stored without a null check, so
     * min_amount may end up null.
     */
    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(), "min_amount"
    )

    override fun fromJson(reader: JsonReader): PaymentDetailsNetwork? {
        reader.beginObject()
        // Each local stays null until its key is read; a key that appears twice keeps the later
        // value.
        var infoNetwork_amount: BigDecimal? = null
        var infoNetwork_date: LocalDate? = null
        var infoNetwork_feeAmount: BigDecimal? = null
        var infoNetwork_penaltyAmount: BigDecimal? = null
        var infoNetwork_loanNetworks: List<LoanNetwork>? = null
        var infoNetwork_minAmount: BigDecimal? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value both, so extra fields in the
                    // response do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a required key is rejected at once with a JsonDataException
                    // naming the property, the JSON key and the reader's path.
                    infoNetwork_amount = bigDecimalAdapter.fromJson(reader)
                    if (infoNetwork_amount == null) {
                        throw Util.unexpectedNull(
                            "amount", "amount",
                            reader
                        )
                    }
                    continue
                }
                1 -> {
                    infoNetwork_date = dateValueAdapter.fromJson(reader)
                    if (infoNetwork_date == null) {
                        throw Util.unexpectedNull(
                            "date", "date", reader
                        )
                    }
                }
                2 -> {
                    infoNetwork_feeAmount = bigDecimalAdapter.fromJson(reader)
                    if (infoNetwork_feeAmount == null) {
                        throw Util.unexpectedNull(
                            "feeAmount", "fee_amount",
                            reader
                        )
                    }
                }
                3 -> {
                    infoNetwork_penaltyAmount = bigDecimalAdapter.fromJson(reader)
                    if (infoNetwork_penaltyAmount == null) {
                        throw Util.unexpectedNull(
                            "penaltyAmount",
                            "penalty_amount", reader
                        )
                    }
                }
                4 -> {
                    infoNetwork_loanNetworks = listOfLoanNetworkAdapter.fromJson(reader)
                    if (infoNetwork_loanNetworks == null) {
                        throw Util.unexpectedNull(
                            "loanNetworks", "loans",
                            reader
                        )
                    }
                }
                // Only min_amount has no null check, so an explicit null and a missing key both
                // leave it null in the model.
                5 -> infoNetwork_minAmount = nullableBigDecimalAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // These absence checks run only after endObject, so the whole object is consumed before a
        // missing-property exception is thrown.
        if (infoNetwork_amount == null) {
            throw Util.missingProperty("amount", "amount", reader)
        }
        if (infoNetwork_date == null) {
            throw Util.missingProperty("date", "date", reader)
        }
        if (infoNetwork_feeAmount == null) {
            throw Util.missingProperty("feeAmount", "fee_amount", reader)
        }
        if (infoNetwork_penaltyAmount == null) {
            throw Util.missingProperty("penaltyAmount", "penalty_amount", reader)
        }
        if (infoNetwork_loanNetworks == null) {
            throw Util.missingProperty("loanNetworks", "loans", reader)
        }
        // Arguments follow the constructor's positional order: amount, date, fee, penalty, loans,
        // then the optional minimum.
        return PaymentDetailsNetwork(
            infoNetwork_amount, infoNetwork_date, infoNetwork_feeAmount, infoNetwork_penaltyAmount,
            infoNetwork_loanNetworks, infoNetwork_minAmount
        )
    }

    /**
     * Only a present model is written; it becomes an object with all six keys, and min_amount goes
     * through the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value: PaymentDetailsNetwork?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("amount")
        bigDecimalAdapter.toJson(writer, value.amount)
        writer.name("date")
        dateValueAdapter.toJson(writer, value.date)
        writer.name("fee_amount")
        bigDecimalAdapter.toJson(writer, value.feeAmount)
        writer.name("penalty_amount")
        bigDecimalAdapter.toJson(writer, value.penaltyAmount)
        writer.name("loans")
        listOfLoanNetworkAdapter.toJson(writer, value.loanNetworks)
        writer.name("min_amount")
        nullableBigDecimalAdapter.toJson(writer, value.min_amount)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 43 is exactly the result's length: the 20 characters of
        // GeneratedJsonAdapter plus the 23 of (PaymentDetailsNetwork).
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter").append("(PaymentDetailsNetwork)")
        return sb.toString()
    }
}
