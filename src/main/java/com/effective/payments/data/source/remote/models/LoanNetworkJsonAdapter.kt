/*
 * Reads and writes LoanNetwork as JSON: fromJson walks the object's keys once, hands each known
 * value to a Moshi adapter for its type and builds the model after the object closes, while toJson
 * writes the same three keys in a fixed order. The field adapters are looked up once, when this
 * adapter is constructed, and are reused for every call.
 */
package com.effective.payments.data.source.remote.models

import app.payments.mapping.StringFormats
import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate as DateValue

internal class LoanNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<LoanNetwork>() {
    /**
     * Key order sets the index selectName returns: "amount" is 0, "loan_date" 1 and "loan_name" 2,
     * while any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "loan_date", "loan_name")

    private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "amount")
    private val loanDateAdapter: JsonAdapter<DateValue> = moshi.adapter<DateValue>(DateValue::class.java, emptySet(), "loanDate")
    private val loanNameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "loanName")

    override fun fromJson(reader: JsonReader): LoanNetwork {
        reader.beginObject()
        var amount: BigDecimal? = null
        var loanDate: DateValue? = null
        var loanName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are both consumed, so parsing carries on with
                    // the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for amount fails here at once, while loan_date and
                // loan_name accept null and absence alike.
                0 -> amount = amountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> loanDate = loanDateAdapter.fromJson(reader)
                2 -> loanName = loanNameAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Only amount is required; if its key never appeared, the error is raised after endObject,
        // once the whole object has been read.
        return LoanNetwork(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                loanDate = loanDate,
                loanName = loanName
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
        loanDateAdapter.toJson(writer, value_.loanDate)
        writer.name("loan_name")
        loanNameAdapter.toJson(writer, value_.loanName)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.format(33, "GeneratedJsonAdapter(LoanNetwork)")
}
