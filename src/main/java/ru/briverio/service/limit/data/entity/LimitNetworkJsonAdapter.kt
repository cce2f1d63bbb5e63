/*
 * Converts LimitNetwork to and from a JSON object with one required "limit" field, passing the
 * number itself to Moshi's BigDecimal adapter. Reading skips every other key and fails on a
 * missing or null limit, and writing refuses a null value.
 */
package ru.briverio.service.limit.data.entity

import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.math.BigDecimal

class LimitNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LimitNetwork>() {
  /**
   * Prepared name table, so selectName returns 0 for "limit" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("limit")

  private val limitAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "limit")

  override fun toString(): String = StringFormats.withCapacity(34, "GeneratedJsonAdapter(LimitNetwork)")

  override fun fromJson(reader: JsonReader): LimitNetwork {
    var limit: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // limit
            limit = limitAdapter.fromJson(reader)
            if (limit == null) {
              throw Util.unexpectedNull("limit", "limit", reader)
            }
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // An object with only unknown keys, such as {"x":1}, ends the loop with limit still null and
    // fails here.
    if (limit == null) {
      throw Util.missingProperty("limit", "limit", reader)
    }
    return LimitNetwork(
        limit = limit!!
    )
  }

  override fun toJson(writer: JsonWriter, value_: LimitNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limit")
    limitAdapter.toJson(writer, value_.limit)
    writer.endObject()
  }
}
