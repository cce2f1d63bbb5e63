/*
 * Converts ContentResponse to and from a JSON object through Moshi. fromJson walks the object's
 * keys, passes the one known key to a string adapter, skips any other key, and builds the result
 * only after the object is closed. toJson writes that single key back.
 */
package ru.briverio.service.stretch.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import app.payments.mapping.StringFormats

public class ContentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentResponse>() {
  /**
   * selectName returns the index of the matched name in this list, so 0 means "content" and -1
   * means any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "content")

  override fun fromJson(reader: JsonReader): ContentResponse {
    var content: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = stringAdapter.fromJson(reader) ?: throw unexpectedNull("content",
            "content", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key fails here, after the whole object has been read. If the key appears twice,
    // the last value wins because each read overwrites the local.
    return ContentResponse(
        content = content ?: throw missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ContentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  override fun toString(): String = StringFormats.format(37, "GeneratedJsonAdapter(ContentResponse)")
}
