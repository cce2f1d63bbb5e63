/*
 * Moshi adapter that reads and writes ShiftHistoryDetailNetwork as a JSON object with one required
 * "data" field, handing the nested value to Moshi's DataX adapter. fromJson scans every name,
 * keeps the last "data" value it sees and skips all other names. A JSON null in that field or a
 * missing field both throw a JsonDataException.
 */
package ru.briverio.core.dorviRa.data.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.`internal`.Util

public class ShiftHistoryDetailNetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShiftHistoryDetailNetwork>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<DataX> = moshi.adapter(DataX::class.java, emptySet(), "data")

  /**
   * The capacity of 47 is the exact length: 21 characters of prefix, 25 for the class name and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ShiftHistoryDetailNetwork").append(')') }


  override fun fromJson(reader: JsonReader): ShiftHistoryDetailNetwork {
    var data_: DataX? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the name in options, so 0 means "data" and -1 means any
      // other name.
      when (reader.selectName(options)) {
        0 -> {
            data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShiftHistoryDetailNetwork(
      data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ShiftHistoryDetailNetwork?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
