/*
 * Reads and writes RequisitesNetwork objects that have one required string key, requisites.
 * Reading loops over every key, keeps the last requisites value and skips all other keys, then
 * fails if requisites never appeared. Writing emits exactly that one key.
 */
package ru.briverio.shops.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RequisitesNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequisitesNetwork>() {
  private val options: JsonReader.Options = JsonReader.Options.of("requisites")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "requisites")

  override fun fromJson(reader: JsonReader): RequisitesNetwork {
    var requisites: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws immediately, so {"requisites": null} and {} fail with different
        // exceptions.
        0 -> requisites = stringAdapter.fromJson(reader) ?: throw unexpectedNull("requisites",
            "requisites", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value stops unknown keys from stalling the loop.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only once the closing brace has been consumed.
    return RequisitesNetwork(
        requisites = requisites ?: throw missingProperty("requisites", "requisites", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequisitesNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requisites")
    stringAdapter.toJson(writer, value_.requisites)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RequisitesNetwork)"
}
