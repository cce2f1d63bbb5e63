/*
 * Reads and writes QrPrecheckResponse as a JSON object, translating between the Kotlin name
 * merchantName and the JSON key merchant_name. Both fields share one String adapter. fromJson
 * gathers them into nullable locals and builds the object only after endObject, so a missing key
 * is reported after the whole object has been consumed. The error helpers get both names, Kotlin
 * first and JSON second.
 */
package ru.briverio.qr.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GeneratedJsonAdapter(QrPrecheckResponse) — GENERATED.
 */
class QrPrecheckResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QrPrecheckResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "merchant_name",
    "amount"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "merchantName")

  override fun fromJson(reader: JsonReader): QrPrecheckResponse {
    reader.beginObject()

    var merchantName: String? = null
    var amount: String? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated merchant_name key overwrites the earlier value, while an explicit null
          // throws here instead.
          merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName", "merchant_name", reader)
        }
        1 -> {
          amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    return QrPrecheckResponse(
      merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
      amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: QrPrecheckResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()

    writer.name("merchant_name")
    stringAdapter.toJson(writer, value.merchantName)

    writer.name("amount")
    stringAdapter.toJson(writer, value.amount)

    writer.endObject()
  }

  /**
   * The capacity is 40, one more than the other two adapters, because QrPrecheckResponse is 18
   * characters long.
   */
  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("QrPrecheckResponse").append(')')
  }
}
