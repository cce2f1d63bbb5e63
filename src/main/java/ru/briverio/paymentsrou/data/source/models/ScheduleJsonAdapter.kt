/*
 * Reads and writes Schedule as a JSON object with the required keys amount and date. This adapter
 * only delegates values to the adapters it gets from the supplied Moshi, so the Moshi instance
 * decides how the amount and the date are encoded. fromJson accepts the two keys in any order,
 * skips unknown keys and builds the Schedule after the object ends.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal

class ScheduleJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Schedule>() {
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("Schedule")
        append(')')
    }

    private val options: JsonReader.Options = JsonReader.Options.of("amount",
            "date")

    /**
     * The JSON form this accepts for amount, number or string, depends entirely on the BigDecimal
     * adapter registered with Moshi.
     */
    private val amountAdapter: JsonAdapter<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

    private val dateAdapter: JsonAdapter<DateValue> =
        moshi.adapter(DateValue::class.java, emptySet(), "date")

    @kotlin.Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun fromJson(reader: JsonReader): Schedule {
        var amount: BigDecimal? = null
        var date: DateValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null for either key throws as soon as it is read; an absent key is caught
                // after endObject instead.
                0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"amount":10} sets amount but leaves date null, so the date check throws
        // missingProperty.
        return Schedule(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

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
