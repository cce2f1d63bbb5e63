/*
 * Converts StretchFinalizeResponse to and from a JSON object with the keys is_success and error.
 * Each value goes through an adapter taken from the Moshi instance when the adapter is built.
 * fromJson accepts keys in any order and keeps the values in locals. It builds the object only
 * after the closing brace, so a missing or null is_success throws, while error may be absent or
 * null. toJson writes both keys, in a fixed order.
 */
package ru.briverio.core.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class StretchFinalizeResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<StretchFinalizeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("is_success",
      "error")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isSuccess")

  private val errorAdapter: JsonAdapter<Error?> = moshi.adapter(Error::class.java, emptySet(),
      "error")

  public override fun toString(): String =
      buildString(45) {
        append("GeneratedJsonAdapter(").append("StretchFinalizeResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): StretchFinalizeResponse? {
    var isSuccess: Boolean? = null
    var error: Error? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key repeats, the later value overwrites the earlier one.
        0 -> isSuccess = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSuccess",
            "is_success", reader)

        1 -> error = errorAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StretchFinalizeResponse(
      isSuccess = isSuccess ?: throw Util.missingProperty("isSuccess", "is_success", reader),
      error = error
    )
  }

  public override fun toJson(writer: JsonWriter, value: StretchFinalizeResponse?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("is_success")
    booleanAdapter.toJson(writer, value.isSuccess)
    writer.name("error")
    errorAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
