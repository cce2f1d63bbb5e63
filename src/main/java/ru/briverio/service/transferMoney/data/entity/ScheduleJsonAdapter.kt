/*
 * Maps Schedule to and from a JSON object that holds "amount" and "date". Each value is converted
 * by the BigDecimal or LocalDate adapter that the Moshi instance passed in supplies. Reading
 * accepts the keys in any order and ignores any others, but both keys must be present and non-null
 * before a Schedule is created. Writing always puts amount first and date second.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal

/** ADAPTER for [Schedule] */
public class ScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<Schedule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "date")

    /**
     * Both adapters are looked up once, when this adapter is constructed, so a Moshi instance
     * without BigDecimal or LocalDate support fails at that point rather than on the first parse.
     */
    private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "amount")

    private val dateAdapter: JsonAdapter<DateValue> = moshi.adapter<DateValue>(DateValue::class.java, emptySet(), "date")

    public override fun fromJson(reader: JsonReader): Schedule {
        var amount: BigDecimal? = null
        var date: DateValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                }

                1 -> {
                    // The text format of the date is decided entirely by dateAdapter; this line
                    // only rejects a JSON null.
                    date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"amount": 10.5} with no date, the loop ends with date still null, so this throws
        // missingProperty for "date".
        return Schedule(amount = amount ?: throw Util.missingProperty("amount", "amount", reader), date =
            date ?: throw Util.missingProperty("date", "date", reader))
    }

    public override fun toJson(writer: JsonWriter, value_: Schedule?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    /**
     * The capacity 30 is the exact length of the result: 21 characters for the prefix, 8 for
     * "Schedule" and 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Schedule").append(')')
    }
}
