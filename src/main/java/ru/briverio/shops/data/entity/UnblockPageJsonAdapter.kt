/*
 * Maps UnblockPage to and from JSON with three optional string keys: method, url and params. Each
 * key that is read fills its own local, and unknown keys are skipped. Keys that are missing or
 * null leave the matching constructor argument null, so an absent field never makes reading throw.
 * Writing always emits all three keys.
 */
package ru.briverio.shops.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnblockPageJsonAdapter(moshi: Moshi) : JsonAdapter<UnblockPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("method", "url",
      "params")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "method")

  override fun fromJson(reader: JsonReader): UnblockPage {
    var method: String? = null
    var url: String? = null
    var params: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Repeated keys overwrite earlier ones, so {"url":"a","url":"b"} yields url "b".
        0 -> method = stringAdapter.fromJson(reader)
        1 -> url = stringAdapter.fromJson(reader)
        2 -> params = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnblockPage(
        method = method,
        url = url,
        params = params
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnblockPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output key names match the reading options exactly, so a written page reads back with
    // the same three values.
    writer.beginObject()
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("params")
    stringAdapter.toJson(writer, value_.params)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UnblockPage)"
}
