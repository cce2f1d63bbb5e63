/*
 * Converts a Schedule to and from a JSON object with an amount and a date field, using the
 * BigDecimal and LocalDate adapters that Moshi supplies for them. fromJson reads the fields in any
 * order and skips unknown ones. It throws if either field is null or absent. toJson writes both
 * fields in a fixed order and rejects a null Schedule.
 */
package ru.briverio.paymentsbg.data.source.remote.models

import com.squareup.moshi.JsonWriter as B_2
import com.squareup.moshi.Moshi as F_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as v_2
import com.squareup.moshi.internal.Util as c_2
import app.payments.mapping.StringFormats
import org.threeten.bp.LocalDate
import java.math.BigDecimal

class ScheduleJsonAdapter(moshi: F_2) : q_2<Schedule>() {

    val options = v_2.Options.of("amount", "date")

    val amountAdapter = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "amount")

    val dateAdapter = moshi.adapter<LocalDate>(LocalDate::class.java, emptySet(), "date")

    override fun fromJson(reader: v_2): Schedule {
        reader.beginObject()
        var amount: BigDecimal? = null
        var date: LocalDate? = null

        while (reader.hasNext()) {
            // selectName returns the field's index in options (0 for amount, 1 for date), or -1
            // for any other name, whose name and value are then skipped.
            when (reader.selectName(options)) {
                0 -> amount = amountAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("amount", "amount", reader)
                1 -> date = dateAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("date", "date", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both presence checks run after endObject, so a missing field is reported only once the
        // whole object has been read.
        return Schedule(
            amount = amount ?: throw c_2.missingProperty("amount", "amount", reader),
            date = date ?: throw c_2.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: B_2, value: Schedule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("date")
        dateAdapter.toJson(writer, value.date)
        writer.endObject()
    }

    override fun toString() = StringFormats.build(30, "GeneratedJsonAdapter(Schedule)")
}
