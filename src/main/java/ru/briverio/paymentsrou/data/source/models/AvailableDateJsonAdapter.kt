/*
 * Reads and writes AvailableDate as a JSON object with the keys amount, billing_chain, date and
 * schedule. fromJson walks the object once and matches each key against options. It hands each
 * value to the adapter for that field's type, and after endObject it checks that all four keys
 * were seen before building the object. toJson writes the same four keys in fixed order through
 * the same adapters, so a round trip keeps the wire names. Each value adapter is fetched from the
 * Moshi instance once, at construction, and reused on every call.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types.newParameterizedType
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal

internal class AvailableDateJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableDate>() {
  /**
   * Keys are matched by position: selectName returns the index of the key in this list, so the
   * order here must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "billing_chain", "date", "schedule")

  private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "amount")

  private val billingChainAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "billingChain")

  private val dateAdapter: JsonAdapter<DateValue> = moshi.adapter(DateValue::class.java, emptySet(),
      "date")

  private val scheduleAdapter: JsonAdapter<List<Schedule>> =
      moshi.adapter(newParameterizedType(List::class.java, Schedule::class.java), emptySet(),
      "schedule")

  override fun fromJson(reader: JsonReader): AvailableDate {
    reader.beginObject()
    var amount: BigDecimal? = null
    var billingChain: Int? = null
    var date: DateValue? = null
    var schedule: List<Schedule>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is rejected at once, while a key that never appears is only
          // reported after the whole object is read; a repeated key simply overwrites the earlier
          // value.
          amount = amountAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount", reader)        }
        1 -> {
          billingChain = billingChainAdapter.fromJson(reader) ?: throw unexpectedNull("billingChain", "billing_chain", reader)        }
        2 -> {
          date = dateAdapter.fromJson(reader) ?: throw unexpectedNull("date", "date", reader)        }
        3 -> {
          schedule = scheduleAdapter.fromJson(reader) ?: throw unexpectedNull("schedule", "schedule", reader)        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are skipped together with their whole value, nested objects included, so
          // extra fields do not stop parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (amount == null) {
      throw missingProperty("amount", "amount", reader)
    }
    if (billingChain == null) {
      throw missingProperty("billingChain", "billing_chain", reader)
    }
    if (date == null) {
      throw missingProperty("date", "date", reader)
    }
    if (schedule == null) {
      throw missingProperty("schedule", "schedule", reader)
    }
    return AvailableDate(
        amount = amount,
        billingChain = billingChain,
        date = date,
        schedule = schedule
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
    billingChainAdapter.toJson(writer, value_.billingChain)
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("schedule")
    scheduleAdapter.toJson(writer, value_.schedule)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AvailableDate)"
}
