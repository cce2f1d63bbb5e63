/*
 * Reads and writes QrPaymentResponse as a JSON object, using one String adapter for both fields.
 * fromJson collects values into nullable locals and builds the object only after the closing
 * brace. So an explicit null fails at its key, while an absent key fails at the end, and a
 * repeated key keeps its last value.
 */
package ru.briverio.qr.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter(QrPaymentResponse) — GENERATED.
 */
class QrPaymentResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QrPaymentResponse>() {
  /**
   * Indexes must match the when branches below: 0 is status, 1 is message.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "status",
    "message"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): QrPaymentResponse {
    reader.beginObject()

    var status: String? = null
    var message: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        }
        1 -> {
          message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
        }
        -1 -> {
          // On -1 selectName consumes nothing, so the unknown name and its value are both skipped
          // to keep the reader aligned.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    return QrPaymentResponse(
      status = status ?: throw Util.missingProperty("status", "status", reader),
      message = message ?: throw Util.missingProperty("message", "message", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: QrPaymentResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("status")
    stringAdapter.toJson(writer, value.status)

    writer.name("message")
    stringAdapter.toJson(writer, value.message)

    writer.endObject()
  }

  /**
   * Capacity 39 is the exact length of the text built here.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("QrPaymentResponse").append(')')
  }
}
