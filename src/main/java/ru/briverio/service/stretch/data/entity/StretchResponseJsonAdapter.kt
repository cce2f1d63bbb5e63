/*
 * Reads and writes StretchResponse as a JSON object holding just is_success. Every other key in
 * the input is skipped, so extra fields do not break parsing.
 */
package ru.briverio.service.stretch.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StretchResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<StretchResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_success")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccess")

  override
  fun fromJson(reader: JsonReader): StretchResponse {
    reader.beginObject()
    var isSuccess: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails at once; if the key never appears, the missingProperty check after
        // endObject fails instead, so {} is rejected.
        0 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("isSuccess", "is_success", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StretchResponse(
        isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "is_success",
            reader)
    )
  }

  override
  fun toJson(writer: JsonWriter, value: StretchResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The output is always either {"is_success":true} or {"is_success":false}.
    writer.name("is_success")
    booleanAdapter.toJson(writer, value.isSuccess)
    writer.endObject()
  }

  /**
   * 37 is the 20 prefix characters plus 17 for "(StretchResponse)".
   */
  override fun toString(): String = buildString(37) {
  append("GeneratedJsonAdapter").append("(StretchResponse)") }
}
