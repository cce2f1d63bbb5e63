/*
 * Maps StretchInfoResponse to and from a JSON object with the keys data and is_success. Keys are
 * read in any order and unknown ones are skipped. The nested StretchData object is handed whole to
 * the adapter Moshi supplies for that type, so its fields are parsed there.
 */
package ru.briverio.service.stretch.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StretchInfoResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<StretchInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data",
      "is_success")

  private val stretchDataAdapter: JsonAdapter<StretchData?> = moshi.adapter(StretchData::class.java,
      emptySet(), "data")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isSuccess")

  override
  fun fromJson(reader: JsonReader): StretchInfoResponse {
    reader.beginObject()
    // data is optional and stays null when the key is absent or holds JSON null, while a missing
    // or null is_success fails.
    var data: StretchData? = null
    var isSuccess: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = stretchDataAdapter.fromJson(reader)
        1 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("isSuccess", "is_success", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StretchInfoResponse(
        data = data,
        isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "is_success",
            reader)
    )
  }

  override
  fun toJson(writer: JsonWriter, value: StretchInfoResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    stretchDataAdapter.toJson(writer, value.data)
    writer.name("is_success")
    booleanAdapter.toJson(writer, value.isSuccess)
    writer.endObject()
  }

  /**
   * 41 is the 20 prefix characters plus 21 for "(StretchInfoResponse)".
   */
  override fun toString(): String = buildString(41) {
  append("GeneratedJsonAdapter").append("(StretchInfoResponse)") }
}
