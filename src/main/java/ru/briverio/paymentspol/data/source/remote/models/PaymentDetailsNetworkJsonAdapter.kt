/*
 * Converts between JSON objects and PaymentDetailsNetwork with Moshi, handing each field's value
 * to an adapter fetched from the Moshi instance at construction. fromJson walks the object's keys
 * once, matches them against a fixed name table, keeps the values in local variables and builds
 * the model only after the closing brace. toJson writes the six keys back in a fixed order. Every
 * field except min_amount must be present and non-null.
 */
package ru.briverio.paymentspol.data.source.remote.models

import org.threeten.bp.LocalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class PaymentDetailsNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentDetailsNetwork>() {
    /**
     * Positions in this table are the indices selectName returns, so the when branches in fromJson
     * depend on this order; reordering or inserting a name means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
            "date", "fee_amount", "penalty_amount", "loans", "min_amount")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    private val nullableDateValueAdapter: JsonAdapter<LocalDate> =
            moshi.adapter(LocalDate::class.java, emptySet(), "date")

    private val nullableListOfLoanNetworkAdapter:
            JsonAdapter<List<LoanNetwork>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            LoanNetwork::class.java), emptySet(), "loanNetworks")

    /**
     * Built from the same BigDecimal lookup as the field above but typed as nullable, so
     * min_amount may decode to null without an error.
     */
    private val minAmountAdapter: JsonAdapter<BigDecimal?> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "min_amount")

    override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(PaymentDetailsNetwork)") }

    override fun fromJson(reader: JsonReader): PaymentDetailsNetwork {
        var amount: BigDecimal? = null
        var date: LocalDate? = null
        var feeAmount: BigDecimal? = null
        var penaltyAmount: BigDecimal? = null
        var loans: List<LoanNetwork>? = null
        var minAmount: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice keeps its last value, since each branch simply reassigns
            // its local.
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here through unexpectedNull,
                // while an absent key fails later through missingProperty, so the two errors tell
                // a sent null apart from a missing field.
                0 -> amount = nullableBigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> date = nullableDateValueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
                2 -> feeAmount = nullableBigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("feeAmount", "fee_amount", reader)
                3 -> penaltyAmount = nullableBigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("penaltyAmount", "penalty_amount", reader)
                4 -> loans = nullableListOfLoanNetworkAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("loanNetworks", "loans", reader)
                // No null check here: a null or absent min_amount leaves minAmount null and the
                // object is still built.
                5 -> minAmount = minAmountAdapter.fromJson(reader)
                -1 -> {
                    // selectName gave -1 for a name outside the table, so both the name and its
                    // whole value, nested content included, are consumed to keep the reader in
                    // step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in constructor order, so with both amount and date missing
        // the error reports amount.
        return PaymentDetailsNetwork(
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            date ?: throw Util.missingProperty("date", "date", reader),
            feeAmount ?: throw Util.missingProperty("feeAmount", "fee_amount", reader),
            penaltyAmount ?: throw Util.missingProperty("penaltyAmount", "penalty_amount", reader),
            loans ?: throw Util.missingProperty("loanNetworks", "loans", reader),
            minAmount
        )
    }

    override fun toJson(writer: JsonWriter, value: PaymentDetailsNetwork?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // The order of the name calls sets the key order of the output, which matches the options
        // table.
        writer.name("amount")
        nullableBigDecimalAdapter.toJson(writer, value.amount)
        writer.name("date")
        nullableDateValueAdapter.toJson(writer, value.date)
        writer.name("fee_amount")
        nullableBigDecimalAdapter.toJson(writer, value.feeAmount)
        writer.name("penalty_amount")
        nullableBigDecimalAdapter.toJson(writer, value.penaltyAmount)
        writer.name("loans")
        nullableListOfLoanNetworkAdapter.toJson(writer, value.loanNetworks)
        writer.name("min_amount")
        minAmountAdapter.toJson(writer, value.min_amount)
        writer.endObject()
    }
}
