/*
 * Converts BackVersionNetwork to and from a JSON object whose only known key is "version". Reading
 * matches each name against a prebuilt option list, keeps the "version" value and skips every
 * other name along with its value. Writing emits the "version" name and passes the property to the
 * string adapter even when it is null. The string adapter is taken from the Moshi instance once,
 * at construction, and is used in both directions.
 */
package ru.briverio.service.main.data.source.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BackVersionNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BackVersionNetwork>() {
  /**
   * selectName returns the position in this list, so 0 means "version" and -1 means any name not
   * listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "version")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("BackVersionNetwork").append(')')
  }

  override fun fromJson(reader: JsonReader): BackVersionNetwork {
    // The field stays optional: a missing key or a JSON null leaves it null rather than failing,
    // and a repeated key keeps the last value read.
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> version = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BackVersionNetwork(
        version = version
    )
  }

  override fun toJson(writer: JsonWriter, value_: BackVersionNetwork?) {
    // Only the whole object is rejected when null; a null version inside a non-null object is
    // still written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
