/*
 * Converts Variants to and from JSON objects keyed variant, total_amount, months_count and
 * schedule. fromJson collects the four values in any key order and skips unknown keys. It builds
 * the object only after endObject, so every key must be present and non-null. The schedule array
 * is passed whole to a list adapter for Schedule, which Moshi resolves from the type built in the
 * constructor.
 */
package ru.briverio.service.stretch.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VariantsJsonAdapter(moshi: Moshi) :
  JsonAdapter<Variants>() {
  private val options: JsonReader.Options = JsonReader.Options.of("variant",
      "total_amount", "months_count", "schedule")

  /**
   * This adapter is reused for both variant and months_count.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "variant")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "totalAmount")

  private val scheduleListAdapter: JsonAdapter<List<Schedule>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Schedule::class.java),
      emptySet(), "schedule")

  override
  fun fromJson(reader: JsonReader): Variants {
    reader.beginObject()
    var variant: Int? = null
    var totalAmount: Double? = null
    var monthsCount: Int? = null
    var schedule: List<Schedule>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> variant = intAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("variant", "variant", reader)
        1 -> totalAmount = doubleAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("totalAmount", "total_amount", reader)
        2 -> monthsCount = intAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("monthsCount", "months_count", reader)
        // An empty schedule array is accepted and gives an empty list; only a null value or a
        // missing key fails.
        3 -> schedule = scheduleListAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("schedule", "schedule", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"variant":1,"total_amount":1200.0,"months_count":6,"schedule":[]} yields
    // Variants(1, 1200.0, 6, emptyList()); if months_count is dropped, missingProperty throws here
    // instead.
    return Variants(
        variant = variant ?: throw Util.missingProperty("variant", "variant", reader),
        totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount",
            "total_amount", reader),
        monthsCount = monthsCount ?: throw Util.missingProperty("monthsCount",
            "months_count", reader),
        schedule = schedule ?: throw Util.missingProperty("schedule", "schedule",
            reader)
    )
  }

  override
  fun toJson(writer: JsonWriter, value: Variants?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("variant")
    intAdapter.toJson(writer, value.variant)
    writer.name("total_amount")
    doubleAdapter.toJson(writer, value.totalAmount)
    writer.name("months_count")
    intAdapter.toJson(writer, value.monthsCount)
    writer.name("schedule")
    // The list adapter writes each Schedule in list order, after the three scalar keys.
    scheduleListAdapter.toJson(writer, value.schedule)
    writer.endObject()
  }

  /**
   * 30 is the 20 prefix characters plus 10 for "(Variants)".
   */
  override fun toString(): String = buildString(30) {
  append("GeneratedJsonAdapter").append("(Variants)") }
}
