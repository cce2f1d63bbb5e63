/*
 * Reads and writes QrPrecheckRequest as a JSON object with one key. fromJson ignores unknown keys
 * and throws at once if payload is an explicit null. It throws after the closing brace if payload
 * never appeared, and toJson refuses a null value instead of writing JSON null.
 */
package ru.briverio.qr.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter(QrPrecheckRequest) — GENERATED.
 */
class QrPrecheckRequestJsonAdapter(moshi: Moshi) : JsonAdapter<QrPrecheckRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "payload"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "payload")

  override fun fromJson(reader: JsonReader): QrPrecheckRequest {
    reader.beginObject()

    var payload: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          payload = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload", "payload", reader)
        }
        -1 -> {
          // selectName consumes no name when it returns -1, so both the name and the value are
          // skipped here.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    return QrPrecheckRequest(
      payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: QrPrecheckRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("payload")
    stringAdapter.toJson(writer, value.payload)

    writer.endObject()
  }

  /**
   * 39 is the exact length: 21 for the prefix, 17 for the class name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("QrPrecheckRequest").append(')')
  }
}
