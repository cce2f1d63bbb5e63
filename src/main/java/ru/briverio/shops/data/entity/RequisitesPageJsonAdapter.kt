/*
 * Converts RequisitesPage to and from JSON with three optional string keys: method, url and
 * params. Unlike the required-field adapters, reading never throws for a missing or null key. Each
 * absent key just leaves its constructor argument null. One string adapter, registered under
 * method, serves all three keys.
 */
package ru.briverio.shops.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RequisitesPageJsonAdapter(moshi: Moshi) : JsonAdapter<RequisitesPage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("method", "url",
      "params")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "method")

  override fun fromJson(reader: JsonReader): RequisitesPage {
    var method: String? = null
    var url: String? = null
    var params: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The result is assigned without a null check, so {"method": null} and {} give the same
        // null method.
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
    return RequisitesPage(
        method = method,
        url = url,
        params = params
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequisitesPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the fixed order method, url, params, whatever order they were read in.
    writer.beginObject()
    writer.name("method")
    stringAdapter.toJson(writer, value_.method)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("params")
    stringAdapter.toJson(writer, value_.params)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RequisitesPage)"
}
