/*
 * Reads and writes Schedule as a JSON object through Moshi, using a string adapter for the date
 * and a double adapter for the amount. fromJson collects both values into nullable locals while it
 * walks the keys in any order, then checks that each was present once the object is closed. toJson
 * always writes date first, then amount.
 */
package ru.briverio.service.stretch.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import app.payments.mapping.StringFormats

public class ScheduleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Schedule>() {
  private val options: JsonReader.Options = JsonReader.Options.of("date",
      "amount")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "date")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "amount")

  override fun fromJson(reader: JsonReader): Schedule {
    var date: String? = null
    var amount: Double? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"amount":10.5,"date":"d","x":1} gives indices 1, 0 and -1 and yields
      // Schedule(date = "d", amount = 10.5), with "x" and its value skipped.
      when (reader.selectName(options)) {
        0 -> date = stringAdapter.fromJson(reader) ?: throw unexpectedNull("date", "date", reader)

        1 -> amount = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("amount", "amount",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here and not inside the loop, so a JSON null and an absent key are
    // reported through different errors.
    return Schedule(
        date = date ?: throw missingProperty("date", "date", reader),
        amount = amount ?: throw missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Schedule?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value_.date)
    writer.name("amount")
    doubleAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }

  override fun toString(): String = StringFormats.format(30, "GeneratedJsonAdapter(Schedule)")
}
