/*
 * Converts Schedule between JSON objects and instances with Moshi. Both amount and date are
 * required: a JSON null throws as soon as it is read, and an absent key throws once the object has
 * been fully read. Unknown keys are skipped. LoanInfo's adapter reaches this one through its
 * List<Schedule> adapter.
 */
package ru.briverio.service.gift.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal

/** GeneratedJsonAdapter for [Schedule]. */
class ScheduleJsonAdapter(moshi: Moshi) : JsonAdapter<Schedule>() {
    override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("Schedule").append(')') }

    
    /**
     * Index 0 is amount and index 1 is date, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "date")

    private val amountAdapter: JsonAdapter<BigDecimal> =
            moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    /**
     * Date conversion is delegated to whatever LocalDate adapter the Moshi instance provides.
     */
    private val dateAdapter: JsonAdapter<DateValue> =
            moshi.adapter(DateValue::class.java, emptySet(), "date")

    /**
     * With duplicate keys, the last value read wins.
     */
    override fun fromJson(reader: JsonReader): Schedule {
        var amount: BigDecimal? = null
        var date: DateValue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            
            when (reader.selectName(options)) {
                0 -> {
                    amount = amountAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount", reader)
                }
                1 -> {
                    date = dateAdapter.fromJson(reader) ?: throw unexpectedNull("date", "date", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {"amount": 10} fails here with a missing-property error for date.
        return Schedule(
                amount = amount ?: throw missingProperty("amount", "amount", reader),
                date = date ?: throw missingProperty("date", "date", reader)
        )
    }

    /**
     * Both keys are always written, amount first and then date.
     */
    override fun toJson(writer: JsonWriter, value_: Schedule?) {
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

}
