/*
 * Converts between JSON objects and CityNetwork instances through Moshi's streaming reader and
 * writer. Reading collects each of the four keys into a nullable local and builds the object only
 * after the closing brace, so key order in the input does not matter. Writing emits the keys in
 * the fixed order id, name, lat, lon. One primitive-double adapter serves both lat and lon.
 */
package ru.briverio.shops.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class CityNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<CityNetwork>() {
  /**
   * The position of each key here is the index selectName returns, and the when branches below
   * match on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "lat",
      "lon")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "lat")

  override fun fromJson(reader: JsonReader): CityNetwork {
    var id: Int? = null
    var name: String? = null
    var lat: Double? = null
    var lon: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins. An explicit
        // JSON null throws at once rather than waiting for the missing-property check.
        0 -> id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id",
            reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> lat = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("lat", "lat",
            reader)
        3 -> lon = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("lon", "lon",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so the name is skipped first and then
          // its value. This keeps the reader on the next key whether the value is a scalar, an
          // array or an object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so for an empty object {} the error names id first.
    return CityNetwork(
        id = id ?: throw missingProperty("id", "id", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        lat = lat ?: throw missingProperty("lat", "lat", reader),
        lon = lon ?: throw missingProperty("lon", "lon", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CityNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lon")
    doubleAdapter.toJson(writer, value_.lon)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CityNetwork)"
}
