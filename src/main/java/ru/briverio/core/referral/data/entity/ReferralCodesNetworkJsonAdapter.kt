/*
 * Converts ReferralCodesNetwork to and from a JSON object with a single "data" key, passing the
 * list itself to a Moshi list adapter built for ReferralCodeNetwork elements. Reading collects the
 * list into a local variable, skips every other key with its value, and builds the object only
 * after the closing brace.
 */
package ru.briverio.core.referral.data.entity

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.`internal`.Util

class ReferralCodesNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralCodesNetwork>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<List<ReferralCodeNetwork>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ReferralCodeNetwork::class.java),
      emptySet(), "data")


  override fun fromJson(reader: JsonReader): ReferralCodesNetwork? {
    var data: List<ReferralCodeNetwork>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "data" and -1 for any other name; a JSON null under "data" throws
      // instead of being stored.
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, data is still null and missingProperty throws, so an empty object
    // {} is rejected.
    return ReferralCodesNetwork(
        data = data ?: throw Util.missingProperty("data_", "data",
        reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ReferralCodesNetwork?) {
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ReferralCodesNetwork)"
}
