/*
 * Converts the payment-details JSON object to and from PaymentDetailsNetwork with Moshi. fromJson
 * reads the object's keys once, in any order, and matches each one against options by index. It
 * stores every decoded value in a local variable and builds the model only after the closing
 * brace, so a missing required key is reported by name after the whole object has been read.
 * toJson writes the same ten keys back in the order of options. The adapters come from the Moshi
 * instance passed in, and fields of the same type and nullability share one adapter.
 */
package com.effective.payments.data.source.remote.models

import org.threeten.bp.LocalDate as DateValue
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.math.BigDecimal

/**
 * Generated JsonAdapter for [PaymentDetailsNetwork]
 */
internal class PaymentDetailsNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<PaymentDetailsNetwork>() {

    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson switch on: "amount" is 0 and "deep_overdue_amount" is 9. Inserting a name in the
     * middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "amount_to_pay",
        "date",
        "penalty_amount",
        "grace_amount",
        "loans",
        "is_bnpl",
        "is_bnpl_ru",
        "wallet_amount",
        "deep_overdue_amount",
    )

    /**
     * Also used for penalty_amount. A null it returns is rejected in fromJson by unexpectedNull.
     */
    private val amountAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "amount")
    /**
     * Shared by every optional amount: amount_to_pay, grace_amount, wallet_amount and
     * deep_overdue_amount. A null result is simply stored.
     */
    private val amountToPayAdapter: JsonAdapter<BigDecimal?> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "amountToPay")
    private val dateAdapter: JsonAdapter<DateValue> =
        moshi.adapter(
            DateValue::class.java,
            emptySet(),
            "date",
        )
    /**
     * Built from a parameterized List<LoanNetwork> type, so Moshi resolves the element adapter
     * itself. The JSON key is "loans", not the field name.
     */
    private val loanNetworksAdapter: JsonAdapter<List<LoanNetwork>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            LoanNetwork::class.java,
        ),
        emptySet(),
        "loanNetworks",
    )
    /**
     * The boxed Boolean type lets a JSON null come through as a Kotlin null. The adapter is shared
     * by is_bnpl and is_bnpl_ru.
     */
    private val isBnplAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBnpl")

    /**
     * Each local starts as null, which also means "not seen yet". A repeated key overwrites the
     * earlier value. An explicit null on a required key fails at once, while an absent required
     * key fails only after the object ends.
     */
    override fun fromJson(reader: JsonReader): PaymentDetailsNetwork {
        reader.beginObject()
        var amount: BigDecimal? = null
        var amountToPay: BigDecimal? = null
        var date: DateValue? = null
        var penaltyAmount: BigDecimal? = null
        var graceAmount: BigDecimal? = null
        var loanNetworks: List<LoanNetwork>? = null
        var isBnpl: Boolean? = null
        var isBnplRu: Boolean? = null
        var walletAmount: BigDecimal? = null
        var deepOverdueAmount: BigDecimal? = null
        while (reader.hasNext()) {
            // selectName returns the index in options, or -1 for any name not listed there.
            when (reader.selectName(options)) {
                0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount",
                    "amount",
                    reader,
                )

                1 -> amountToPay = amountToPayAdapter.fromJson(reader)

                2 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "date",
                    "date",
                    reader,
                )

                // penalty_amount reuses the required-amount adapter, so it is non-null in the same
                // way as amount.
                3 -> penaltyAmount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "penaltyAmount",
                    "penalty_amount",
                    reader,
                )

                4 -> graceAmount = amountToPayAdapter.fromJson(reader)
                5 -> loanNetworks = loanNetworksAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "loanNetworks",
                        "loans",
                        reader,
                    )

                6 -> isBnpl = isBnplAdapter.fromJson(reader)

                7 -> isBnplRu = isBnplAdapter.fromJson(reader)

                8 -> walletAmount = amountToPayAdapter.fromJson(reader)

                9 -> deepOverdueAmount = amountToPayAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader at the next key, so
                    // fields the model does not know are ignored instead of causing a failure.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before validation, so missingProperty errors are raised
        // only after the whole object has been read.
        reader.endObject()
        // Only amount, date, penalty_amount and loans are required; the other six fields stay null
        // when absent or sent as null. Example: an object with amount, date and penalty_amount but
        // no loans fails with missingProperty naming loanNetworks and the key loans.
        return PaymentDetailsNetwork(
            amount = amount ?: throw Util.missingProperty(
                "amount",
                "amount",
                reader,
            ),
            amountToPay = amountToPay,
            date = date ?: throw Util.missingProperty("date", "date", reader),
            penaltyAmount = penaltyAmount ?: throw Util.missingProperty(
                "penaltyAmount",
                "penalty_amount",
                reader,
            ),
            graceAmount = graceAmount,
            loanNetworks = loanNetworks ?: throw Util.missingProperty(
                "loanNetworks",
                "loans",
                reader,
            ),
            isBnpl = isBnpl,
            isBnplRu = isBnplRu,
            walletAmount = walletAmount,
            deepOverdueAmount = deepOverdueAmount,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaymentDetailsNetwork?,
    ) {
        // A null model is refused here. Callers that may pass null need the nullSafe() wrapper
        // named in the message.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Every key is written, optional ones included. Whether a null optional value appears in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("amount_to_pay")
        amountToPayAdapter.toJson(writer, value_.amountToPay)
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.name("penalty_amount")
        amountAdapter.toJson(writer, value_.penaltyAmount)
        writer.name("grace_amount")
        amountToPayAdapter.toJson(writer, value_.graceAmount)
        writer.name("loans")
        loanNetworksAdapter.toJson(writer, value_.loanNetworks)
        writer.name("is_bnpl")
        isBnplAdapter.toJson(writer, value_.isBnpl)
        writer.name("is_bnpl_ru")
        isBnplAdapter.toJson(writer, value_.isBnplRu)
        writer.name("wallet_amount")
        amountToPayAdapter.toJson(writer, value_.walletAmount)
        writer.name("deep_overdue_amount")
        amountToPayAdapter.toJson(writer, value_.deepOverdueAmount)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentDetailsNetwork)"
}
