/*
 * Reads and writes ExtraUsers JSON objects, passing both string keys through one nullable string
 * adapter taken from Moshi.
 */
package com.zenviren.pyrusservicedesk.sdk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.payments.mapping.StringFormats

@Suppress("RedundantNullableReturnType")
internal class ExtraUsersJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraUsers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "title")

  /**
   * One adapter serves both properties because they share the nullable String type.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  /**
   * Never fails on a missing or null field: each property starts null and stays so unless its key
   * appears, so {} yields ExtraUsers(null, null).
   */
  override fun fromJson(reader: JsonReader): ExtraUsers? {
    var userId: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = stringAdapter.fromJson(reader)
        1 -> title = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ExtraUsers(
        userId = userId,
        title = title
    )
  }

  /**
   * Both keys are written, in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value: ExtraUsers?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    stringAdapter.toJson(writer, value.userId)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  override fun toString(): String = StringFormats.format(32, "GeneratedJsonAdapter(ExtraUsers)")
}
