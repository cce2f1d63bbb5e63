/*
 * Converts IncomeNetwork to and from a JSON object with the keys amount, date and kind. The three
 * value adapters are fetched from the Moshi instance once, when this adapter is built, and are
 * reused on every call. fromJson collects values into nullable locals in any key order and builds
 * the object after the closing brace. toJson writes the keys in a fixed order.
 */
package ru.briverio.profile.main.data.entity

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as v_2
import com.squareup.moshi.JsonWriter as B_2
import com.squareup.moshi.Moshi as F_2
import com.squareup.moshi.internal.Util as c_2
import org.threeten.bp.LocalDate as e_2

class IncomeNetworkJsonAdapter(
    moshi: F_2
) : q_2<IncomeNetwork>() {
    /**
     * selectName returns a key's index in this list, which must match the when cases in fromJson.
     */
    private val options = v_2.Options.of("amount", "date", "kind")
    private val amountAdapter: q_2<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet(), "amount"
    )
    private val dateAdapter: q_2<e_2> = moshi.adapter(e_2::class.java,
            emptySet(), "date"
    )
    private val kindAdapter: q_2<String> = moshi.adapter(String::class.java,
            emptySet(), "kind"
    )

    public override fun fromJson(reader: v_2): IncomeNetwork {
        var amount: BigDecimal? = null
        var date: e_2? = null
        var kind: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key not in options gives -1. Its name and value are both consumed so the
                    // reader stays aligned for the next hasNext.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws at once, and a repeated key overwrites the earlier value.
                0 -> amount = amountAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("amount", "amount",
                        reader
                )
                1 -> date = dateAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("date", "date", reader)
                2 -> kind = kindAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("kind", "kind", reader)
            }
        }
        reader.endObject()
        // Missing keys are found only here, in argument order: an object holding only amount and
        // kind fails on date.
        return IncomeNetwork(
                amount = amount ?: throw c_2.missingProperty("amount", "amount", reader),
                date = date ?: throw c_2.missingProperty("date", "date", reader),
                kind = kind ?: throw c_2.missingProperty("kind", "kind", reader)
        )
    }

    override fun toJson(writer: B_2, value: IncomeNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.name("kind")
        kindAdapter.toJson(writer, value.kind)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("IncomeNetwork").append(
                ')'
        ).toString()
    }
}
