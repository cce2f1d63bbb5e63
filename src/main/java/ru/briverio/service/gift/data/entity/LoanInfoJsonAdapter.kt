/*
 * Converts loan data between JSON objects and LoanInfo instances with Moshi. The constructor asks
 * the given Moshi once for a BigDecimal, a List<Schedule> and an int adapter, and both directions
 * reuse them. fromJson matches each snake_case key against an options table, stores the value in a
 * local variable, and builds LoanInfo only after the whole object is read. Every field except
 * commission_amount must be present and non-null. toJson writes all nine keys in the same order as
 * the options table.
 */
package ru.briverio.service.gift.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.math.BigDecimal

/** GeneratedJsonAdapter for [LoanInfo]. */
class LoanInfoJsonAdapter(moshi: Moshi) : JsonAdapter<LoanInfo>() {
    override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("LoanInfo").append(')') }

    
    /**
     * The index of each name here is the value selectName returns, and the when branches in
     * fromJson depend on it, so reordering or inserting names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("commission_amount",
        "insurance_amount", "monthly_payment_amount", "rate", "schedule", "sms_info_amount",
        "term", "term_id", "total_payment_amount")

    /**
     * Kept apart from bigDecimalAdapter because commission_amount is the one field read without a
     * null check.
     */
    private val commissionAmountAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "commissionAmount")

    /**
     * Shared by all five required BigDecimal fields, so it is looked up once rather than once per
     * field.
     */
    private val bigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "insuranceAmount")

    /**
     * Built as a parameterized List<Schedule> type so that Moshi resolves the element adapter for
     * Schedule.
     */
    private val scheduleAdapter: JsonAdapter<List<Schedule>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Schedule::class.java), emptySet(), "schedule")

    /**
     * Integer.TYPE is primitive int, and the same adapter serves both term and term_id.
     */
    private val termAdapter: JsonAdapter<Int> =
            moshi.adapter(Integer.TYPE, emptySet(), "term")

    /**
     * If a key repeats, the later value overwrites the earlier one, because each branch simply
     * reassigns its local.
     */
    override fun fromJson(reader: JsonReader): LoanInfo {
        var commissionAmount: BigDecimal? = null
        var insuranceAmount: BigDecimal? = null
        var monthlyPaymentAmount: BigDecimal? = null
        var rate: BigDecimal? = null
        var schedule: List<Schedule>? = null
        var smsInfoAmount: BigDecimal? = null
        var term: Int? = null
        var termId: Int? = null
        var totalPaymentAmount: BigDecimal? = null

        reader.beginObject()
        while (reader.hasNext()) {
            
            // Returns -1 when the key is not in options, for example a field added by the server.
            when (reader.selectName(options)) {
                // An explicit JSON null here leaves commissionAmount null instead of raising an
                // error.
                0 -> commissionAmount = commissionAmountAdapter.fromJson(reader)
                1 -> {
                    // An explicit null fails at once, and the error names both the Kotlin property
                    // and the JSON key.
                    insuranceAmount = bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull("insuranceAmount", "insurance_amount", reader)
                }
                2 -> {
                    monthlyPaymentAmount = bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull("monthlyPaymentAmount", "monthly_payment_amount", reader)
                }
                3 -> {
                    rate = bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull("rate", "rate", reader)
                }
                4 -> {
                    schedule = scheduleAdapter.fromJson(reader) ?: throw unexpectedNull("schedule", "schedule", reader)
                }
                5 -> {
                    smsInfoAmount = bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull("smsInfoAmount", "sms_info_amount", reader)
                }
                6 -> {
                    term = termAdapter.fromJson(reader) ?: throw unexpectedNull("term", "term", reader)
                }
                7 -> {
                    termId = termAdapter.fromJson(reader) ?: throw unexpectedNull("termId", "term_id", reader)
                }
                8 -> {
                    totalPaymentAmount = bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull("totalPaymentAmount", "total_payment_amount", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value, including any nested object or array, are
                    // consumed, so unknown keys do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        // Absent fields are reported only after the closing brace is read, and the first missing
        // one in argument order is the one that throws.
        reader.endObject()
        return LoanInfo(
                commissionAmount = commissionAmount,
                insuranceAmount = insuranceAmount ?: throw missingProperty("insuranceAmount", "insurance_amount", reader),
                monthlyPaymentAmount = monthlyPaymentAmount ?: throw missingProperty("monthlyPaymentAmount", "monthly_payment_amount", reader),
                rate = rate ?: throw missingProperty("rate", "rate", reader),
                schedule = schedule ?: throw missingProperty("schedule", "schedule", reader),
                smsInfoAmount = smsInfoAmount ?: throw missingProperty("smsInfoAmount", "sms_info_amount", reader),
                term = term ?: throw missingProperty("term", "term", reader),
                termId = termId ?: throw missingProperty("termId", "term_id", reader),
                totalPaymentAmount = totalPaymentAmount ?: throw missingProperty("totalPaymentAmount", "total_payment_amount", reader)
        )
    }

    /**
     * A null LoanInfo is rejected; nullable use goes through nullSafe(), as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: LoanInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, including commission_amount when it is null, and what a null value
        // produces is left to commissionAmountAdapter and the writer.
        writer.beginObject()
        writer.name("commission_amount")
        commissionAmountAdapter.toJson(writer, value_.commissionAmount)

        writer.name("insurance_amount")
        bigDecimalAdapter.toJson(writer, value_.insuranceAmount)

        writer.name("monthly_payment_amount")
        bigDecimalAdapter.toJson(writer, value_.monthlyPaymentAmount)

        writer.name("rate")
        bigDecimalAdapter.toJson(writer, value_.rate)

        writer.name("schedule")
        scheduleAdapter.toJson(writer, value_.schedule)

        writer.name("sms_info_amount")
        bigDecimalAdapter.toJson(writer, value_.smsInfoAmount)

        writer.name("term")
        termAdapter.toJson(writer, value_.term)
        writer.name("term_id")

        termAdapter.toJson(writer, value_.termId)
        writer.name("total_payment_amount")

        bigDecimalAdapter.toJson(writer, value_.totalPaymentAmount)
        writer.endObject()
    }

}
