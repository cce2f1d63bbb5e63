/*
 * Converts LoanInfo to and from a flat JSON object with fourteen keys. The options table fixes
 * each key's index, and the fromJson branches, the LoanInfo constructor call and the toJson write
 * sequence all follow that order. Nullable properties store an adapter's null result as it is.
 * Required ones throw unexpectedNull on a JSON null inside the loop, and missingProperty after
 * endObject when the key never appeared. Child adapters are resolved once from the Moshi instance
 * and reused on every call.
 */
package ru.briverio.service.transferMoney.data.entity

import app.payments.mapping.StringBuilderUtils
import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class LoanInfoJsonAdapter constructor(
    moshi: Moshi,
) : JsonAdapter<LoanInfo>() {
    /**
     * A key's position in this list is its branch number in fromJson: promo is 0, rate is 7 and
     * base_total_payment_amount is 13. Inserting a key shifts every later index.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("promo", "commission_amount", "base_commission_amount", "cash_loan_commission", "insurance_amount", "monthly_payment_amount", "base_monthly_payment_amount", "rate", "schedule", "sms_info_amount", "term", "term_id", "total_payment_amount", "base_total_payment_amount")

    /**
     * Uses the boxed Boolean type, so the adapter can return null and promo stays nullable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "promo"
    )

    /**
     * Serves the nullable BigDecimal properties, whose null results are assigned without a check.
     * Moshi has no built-in BigDecimal adapter, so the Moshi instance passed in has to supply one.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "commissionAmount"
    )

    /**
     * Same type as bigDecimalAdapter, but used only for monthly_payment_amount, rate and
     * total_payment_amount, each followed by a null check.
     */
    private val bigDecimalAdapter1: JsonAdapter<BigDecimal> = moshi.adapter(
        BigDecimal::class.java,
        emptySet(),
        "monthlyPaymentAmount"
    )

    /**
     * List<Schedule> is built as a parameterized type; a JSON null for schedule still throws in
     * fromJson.
     */
    private val nullableListOfScheduleAdapter: JsonAdapter<List<Schedule>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Schedule::class.java),
        emptySet(),
        "schedule"
    )

    /**
     * Int::class.java is the primitive int type; this one adapter reads and writes both term and
     * term_id.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "term"
    )

    /**
     * Keys may arrive in any order, and with duplicates the last one wins because each branch
     * overwrites its local. For example, an object holding only term, term_id, rate, schedule,
     * monthly_payment_amount and total_payment_amount yields a LoanInfo whose eight optional
     * fields are null.
     */
    override fun fromJson(reader: JsonReader): LoanInfo {
        var promo: Boolean? = null
        var commissionAmount: BigDecimal? = null
        var baseCommissionAmount: BigDecimal? = null
        var cashLoanCommission: BigDecimal? = null
        var insuranceAmount: BigDecimal? = null
        var monthlyPaymentAmount: BigDecimal? = null
        var baseMonthlyPaymentAmount: BigDecimal? = null
        var rate: BigDecimal? = null
        var schedule: List<Schedule>? = null
        var smsInfoAmount: BigDecimal? = null
        var term: Int? = null
        var termId: Int? = null
        var totalPaymentAmount: BigDecimal? = null
        var basePaymentAmount: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> promo = booleanAdapter.fromJson(reader)
                1 -> commissionAmount = bigDecimalAdapter.fromJson(reader)
                2 -> baseCommissionAmount = bigDecimalAdapter.fromJson(reader)
                3 -> cashLoanCommission = bigDecimalAdapter.fromJson(reader)
                4 -> insuranceAmount = bigDecimalAdapter.fromJson(reader)
                5 -> monthlyPaymentAmount = bigDecimalAdapter1.fromJson(reader) ?: throw Util.unexpectedNull("monthlyPaymentAmount", "monthly_payment_amount", reader)
                6 -> baseMonthlyPaymentAmount = bigDecimalAdapter.fromJson(reader)
                7 -> rate = bigDecimalAdapter1.fromJson(reader) ?: throw Util.unexpectedNull("rate", "rate", reader)
                8 -> schedule = nullableListOfScheduleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schedule", "schedule", reader)
                9 -> smsInfoAmount = bigDecimalAdapter.fromJson(reader)
                10 -> term = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("term", "term", reader)
                11 -> termId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termId", "term_id", reader)
                12 -> totalPaymentAmount = bigDecimalAdapter1.fromJson(reader) ?: throw Util.unexpectedNull("totalPaymentAmount", "total_payment_amount", reader)
                13 -> basePaymentAmount = bigDecimalAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only here, after the whole object has been read. If rate is
        // absent, this throws missingProperty naming rate even when every other field was valid.
        return LoanInfo(
            promo = promo,
            commissionAmount = commissionAmount,
            baseCommissionAmount = baseCommissionAmount,
            cashLoanCommission = cashLoanCommission,
            insuranceAmount = insuranceAmount,
            monthlyPaymentAmount = monthlyPaymentAmount ?: throw Util.missingProperty("monthlyPaymentAmount", "monthly_payment_amount", reader),
            baseMonthlyPaymentAmount = baseMonthlyPaymentAmount,
            rate = rate ?: throw Util.missingProperty("rate", "rate", reader),
            schedule = schedule ?: throw Util.missingProperty("schedule", "schedule", reader),
            smsInfoAmount = smsInfoAmount,
            term = term ?: throw Util.missingProperty("term", "term", reader),
            termId = termId ?: throw Util.missingProperty("termId", "term_id", reader),
            totalPaymentAmount = totalPaymentAmount ?: throw Util.missingProperty("totalPaymentAmount", "total_payment_amount", reader),
            basePaymentAmount = basePaymentAmount
        )
    }

    override fun toJson(writer: JsonWriter, value: LoanInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in options order. Whether null properties appear as null or are
        // left out depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("promo")
        booleanAdapter.toJson(writer, value.promo)
        writer.name("commission_amount")
        bigDecimalAdapter.toJson(writer, value.commissionAmount)
        writer.name("base_commission_amount")
        bigDecimalAdapter.toJson(writer, value.baseCommissionAmount)
        writer.name("cash_loan_commission")
        bigDecimalAdapter.toJson(writer, value.cashLoanCommission)
        writer.name("insurance_amount")
        bigDecimalAdapter.toJson(writer, value.insuranceAmount)
        writer.name("monthly_payment_amount")
        bigDecimalAdapter1.toJson(writer, value.monthlyPaymentAmount)
        writer.name("base_monthly_payment_amount")
        bigDecimalAdapter.toJson(writer, value.baseMonthlyPaymentAmount)
        writer.name("rate")
        bigDecimalAdapter1.toJson(writer, value.rate)
        writer.name("schedule")
        nullableListOfScheduleAdapter.toJson(writer, value.schedule)
        writer.name("sms_info_amount")
        bigDecimalAdapter.toJson(writer, value.smsInfoAmount)
        writer.name("term")
        // Writes the int value, then the name of the following field
        StringBuilderUtils.write(value.term, intAdapter, writer, "term_id")
        // No writer.name call comes before the next value, because this call already wrote
        // total_payment_amount after term_id's value. Adding one would break the name/value
        // pairing.
        StringBuilderUtils.write(value.termId, intAdapter, writer, "total_payment_amount")
        bigDecimalAdapter1.toJson(writer, value.totalPaymentAmount)
        writer.name("base_total_payment_amount")
        bigDecimalAdapter.toJson(writer, value.basePaymentAmount)
        writer.endObject()
    }

    override fun toString(): String {
        return StringFormats.build(30, "GeneratedJsonAdapter(LoanInfo)")
    }
}
