/*
 * Reads and writes Schedule objects as JSON with an amount and a date. It takes the BigDecimal and
 * LocalDate adapters from the Moshi instance it is given, so adapters for those types must be
 * registered there. fromJson accepts the keys in any order, skips unknown ones and fails if either
 * value is null or missing. toJson writes amount and then date.
 */
package ru.briverio.paymentspol.data.source.remote.models

import org.threeten.bp.LocalDate
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class ScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Schedule>() {
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
            "date")

    private val nullableBigDecimalAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    private val nullableDateValueAdapter: JsonAdapter<LocalDate> =
            moshi.adapter(LocalDate::class.java, emptySet(), "date")

    override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(Schedule)") }

    override fun fromJson(reader: JsonReader): Schedule {
        var amount: BigDecimal? = null
        var date: LocalDate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is amount and 1 is date, matching the options order, and a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> amount = nullableBigDecimalAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> date = nullableDateValueAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("date", "date", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For an object like {"amount": 10} the loop ends with date still null, so construction
        // fails with missingProperty naming date.
        return Schedule(
            amount ?: throw Util.missingProperty("amount", "amount", reader),
            date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Schedule?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("amount")
        nullableBigDecimalAdapter.toJson(writer, value.amount)
        writer.name("date")
        nullableDateValueAdapter.toJson(writer, value.date)
        writer.endObject()
    }
}
