/*
 * Moshi adapter that turns a JSON object into an AvailableDate and back. fromJson matches each key
 * against a fixed options table and hands its value to a per-field delegate adapter. It builds the
 * object only after the closing brace, once every field has been seen. toJson writes the fields
 * through the same delegates.
 */
package ru.briverio.paymentspol.data.source.remote.models

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate
import support.JsonWriting
import app.payments.mapping.StringFormats

internal class AvailableDateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AvailableDate>() {

    /**
     * Key order fixes the indices that selectName returns: amount 0, billing_chain 1, date 2,
     * schedule 3. Changing one means changing the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("amount", "billing_chain", "date", "schedule")

    private val amountAdapter = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "amount")

    private val billingChainAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "billingChain")

    private val dateAdapter = moshi.adapter<LocalDate>(LocalDate::class.java, emptySet(), "date")

    /**
     * Asks Moshi for an adapter of List<Schedule>, so the Schedule adapter parses each list
     * element.
     */
    private val scheduleAdapter = moshi.adapter<List<Schedule>>(Types.newParameterizedType(List::class.java, Schedule::class.java), emptySet(), "schedule")

    override fun fromJson(reader: JsonReader): AvailableDate {
        // Locals stay null until their key appears, and if a key repeats, the later value
        // overwrites the earlier one.
        var amount: BigDecimal? = null
        var billingChain: Int? = null
        var date: LocalDate? = null
        var schedule: List<Schedule>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once, rather than as a
                // missing property later.
                0 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                1 -> billingChain = billingChainAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingChain", "billing_chain", reader)
                2 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                3 -> schedule = scheduleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schedule", "schedule", reader)
                -1 -> {
                    // selectName reports unknown keys as -1, and both their name and value are
                    // skipped, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AvailableDate(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            billingChain = billingChain ?: throw Util.missingProperty("billingChain", "billing_chain", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader),
            schedule = schedule ?: throw Util.missingProperty("schedule", "schedule", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AvailableDate?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("billing_chain")
        JsonWriting.writeValue(value_.billingChain, billingChainAdapter, writer, "date")
        dateAdapter.toJson(writer, value_.date)
        writer.name("schedule")
        scheduleAdapter.toJson(writer, value_.schedule)
        writer.endObject()
    }

    override fun toString(): String {
        return StringFormats.format(35, "GeneratedJsonAdapter(AvailableDate)")
    }
}
