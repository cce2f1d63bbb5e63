/*
 * Reads and writes DashboardNetwork as a JSON object whose "limit" key carries the value stored in
 * the balance property. The balance is required: a JSON null and an absent key each raise an error
 * that names both the property and the key. Unknown keys are skipped while reading, and writing
 * emits only "limit".
 */
package ru.briverio.service.main.data.source.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.math.BigDecimal

class DashboardNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DashboardNetwork>() {
  /**
   * Index 0 matches the JSON name "limit", not the property name balance.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("limit")

  private val bigDecimalAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "balance")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("DashboardNetwork").append(')')
  }

  override fun fromJson(reader: JsonReader): DashboardNetwork {
    // This is nullable only to tell "not seen yet" apart from "seen"; the check after endObject
    // turns a leftover null into a missing-property error.
    var balance: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For example, {"limit": null} fails here inside the loop, while {} gets through the
          // loop and fails when the object is built below.
          balance = bigDecimalAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance",
              "limit", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DashboardNetwork(
        balance = balance ?: throw Util.missingProperty("balance", "limit", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DashboardNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limit")
    bigDecimalAdapter.toJson(writer, value_.balance)
    writer.endObject()
  }
}
