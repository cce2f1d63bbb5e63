/*
 * Moshi adapter for Details: it reads an object whose only known key is guid, skipping any other
 * key, and writes the value back as a one-property object.
 */
package ru.briverio.profile.paymentsSchedule.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Details>() {
    private val options: JsonReader.Options = JsonReader.Options.of("guid")
    private val guidAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "guid")

  override fun fromJson(reader: JsonReader): Details {
    var guid: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // guid is nullable, so a JSON null and an absent key both give a Details with a null
            // guid.
            guid = guidAdapter.fromJson(reader)
         }

        -1 -> {
                  reader.skipName()
                  reader.skipValue()
                }
      }
    }
    reader.endObject()
    return Details(guid)
  }

  override fun toJson(writer: JsonWriter, `value`: Details?): Unit = writer.run {
    // A null Details cannot be written; callers that need nulls must wrap this adapter with
    // nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("guid")
    guidAdapter.toJson(writer, `value`.guid)
    writer.endObject()
  }

  override fun toString(): String = ("GeneratedJsonAdapter(${"Details"})")
}
