/*
 * Moshi adapter for ShiftNetworkForDashboard. The object must hold a non-null "data" field, which
 * the DataForDashboard adapter reads and writes. Unknown names are skipped, and a repeated "data"
 * keeps the last value. A missing field or a JSON null throws.
 */
package ru.briverio.core.dorviRa.data.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.`internal`.Util

public class ShiftNetworkForDashboardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShiftNetworkForDashboard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<DataForDashboard> = moshi.adapter(DataForDashboard::class.java, emptySet(), "data")

  /**
   * 46 is the exact length: 21 characters for the prefix, 24 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ShiftNetworkForDashboard").append(')') }


  override fun fromJson(reader: JsonReader): ShiftNetworkForDashboard {
    var `data`: DataForDashboard? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            `data` = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed so the reader moves past the whole unknown entry, its name and
          // its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShiftNetworkForDashboard(
      `data` = `data` ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ShiftNetworkForDashboard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.`data`)
    writer.endObject()
  }
}
