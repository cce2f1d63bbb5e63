/*
 * Reads and writes a DorviRaNetwork as a JSON object holding a data object and an available_dates
 * list. Each part goes to an adapter that Moshi supplies for DorviRaDataNetwork and for a List of
 * AvailableDate. Both keys are required when reading. fromJson accepts them in any order, rejects
 * an explicit null as soon as it is read, and rejects a missing key only after the object ends.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

public class DorviRaNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DorviRaNetwork>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("data", "available_dates")

  private val dataAdapter: JsonAdapter<DorviRaDataNetwork> =
      moshi.adapter(DorviRaDataNetwork::class.java, emptySet(), "data")

  /**
   * Built from a parameterized List<AvailableDate> type so that Moshi can pick an adapter for the
   * list elements.
   */
  private val availableDatesAdapter: JsonAdapter<List<AvailableDate>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AvailableDate::class.java),
      emptySet(), "availableDates")

  public override fun toString(): String = "GeneratedJsonAdapter(DorviRaNetwork)"

  public override fun fromJson(reader: JsonReader): DorviRaNetwork {
    var data_: DorviRaDataNetwork? = null
    var availableDates: List<AvailableDate>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for data fails here, and the error names both the property data_
        // and the JSON key. An absent key is caught after the loop instead.
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        1 -> availableDates = availableDatesAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("availableDates", "available_dates", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"data": {...}} with no available_dates leaves availableDates null, so
    // missingProperty is thrown here and no partial object is returned.
    return DorviRaNetwork(
        data_ ?: throw Util.missingProperty("data_", "data", reader),
        availableDates ?: throw Util.missingProperty("availableDates", "available_dates",
            reader)
    )
  }

  /**
   * A null DorviRaNetwork is refused; wrap with nullSafe() to allow it.
   */
  public override fun toJson(writer: JsonWriter, `value`: DorviRaNetwork?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.name("available_dates")
    availableDatesAdapter.toJson(writer, value.availableDates)
    writer.endObject()
  }
}
