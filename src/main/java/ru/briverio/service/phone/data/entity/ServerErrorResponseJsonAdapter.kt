/*
 * Reads and writes ServerErrorResponse as a JSON object whose only recognised key is errors, and
 * delegates the nested value to the adapter Moshi provides for Errors. Unknown keys are skipped.
 * errors is required: a JSON null fails inside the loop with unexpectedNull, and a missing key
 * fails after endObject with missingProperty.
 */
package ru.briverio.service.phone.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class ServerErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ServerErrorResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  private val errorsAdapter: JsonAdapter<Errors> = moshi.adapter(Errors::class.java, emptySet(),
      "errors")

  override fun fromJson(reader: JsonReader): ServerErrorResponse {
    var errors: Errors? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> errors = errorsAdapter.fromJson(reader) ?: throw unexpectedNull("errors", "errors",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No mask or reflection is needed, because the single property has no default.
    return ServerErrorResponse(
        errors = errors ?: throw missingProperty("errors", "errors", reader)
    )
  }

  override
  fun toJson(writer: JsonWriter, value_: ServerErrorResponse?) {
    // Null is rejected, so callers that need null support wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  /**
   * The capacity 41 is the exact length of GeneratedJsonAdapter(ServerErrorResponse).
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ServerErrorResponse").append(')')
  }
}
