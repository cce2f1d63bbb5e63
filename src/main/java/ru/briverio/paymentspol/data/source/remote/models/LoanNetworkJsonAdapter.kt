/*
 * Moshi adapter that maps a JSON object to LoanNetwork and back. fromJson collects fields by key,
 * then builds the loan after the object closes. amount, loan_name and principal are required,
 * while loan_date may be null or missing. A single BigDecimal delegate serves both amount and
 * principal.
 */
package ru.briverio.paymentspol.data.source.remote.models

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate
import app.payments.mapping.StringFormats

internal class LoanNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoanNetwork>() {

    /**
     * Position sets each key's index: amount 0, loan_date 1, loan_name 2, principal 3.
     */
    private val options = JsonReader.Options.of("amount", "loan_date", "loan_name", "principal")

    private val amountAdapter = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "amount")

    /**
     * Typed LocalDate? so that a null result is accepted instead of raising an error.
     */
    private val loanDateAdapter = moshi.adapter<LocalDate?>(LocalDate::class.java, emptySet(), "loanDate")

    private val loanNameAdapter = moshi.adapter<String>(String::class.java, emptySet(), "loanName")

    override fun fromJson(reader: JsonReader): LoanNetwork {
        var amount: BigDecimal? = null
        var loanDate: LocalDate? = null
        var loanName: String? = null
        var principal: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                // There is no null check here, so a JSON null or a missing loan_date key both
                // leave loanDate null.
                1 -> loanDate = loanDateAdapter.fromJson(reader)
                2 -> loanName = loanNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loanName", "loan_name", reader)
                // principal is read with the amount adapter, since both are BigDecimal.
                3 -> principal = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("principal", "principal", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // loanDate is passed through unchecked, so an object with only amount, loan_name and
        // principal yields a LoanNetwork whose loanDate is null.
        return LoanNetwork(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            loanDate = loanDate,
            loanName = loanName ?: throw Util.missingProperty("loanName", "loan_name", reader),
            principal = principal ?: throw Util.missingProperty("principal", "principal", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoanNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("loan_date")
        // loan_date is always written, and the possibly null date is passed to its delegate.
        loanDateAdapter.toJson(writer, value_.loanDate)
        writer.name("loan_name")
        loanNameAdapter.toJson(writer, value_.loanName)
        writer.name("principal")
        amountAdapter.toJson(writer, value_.principal)
        writer.endObject()
    }

    override fun toString(): String {
        return StringFormats.format(33, "GeneratedJsonAdapter(LoanNetwork)")
    }
}
