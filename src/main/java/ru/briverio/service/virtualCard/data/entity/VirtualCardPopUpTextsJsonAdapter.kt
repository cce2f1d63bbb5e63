/*
 * Reads and writes VirtualCardPopUpTexts with Moshi. fromJson scans the object for "details" and
 * skips every other key, and toJson writes that single key.
 */
package ru.briverio.service.virtualCard.data.entity

import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Serialization/deserialization adapter for [VirtualCardPopUpTexts] */
internal class VirtualCardPopUpTextsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VirtualCardPopUpTexts>() {

  private val options: JsonReader.Options = JsonReader.Options.of("details")

  private val detailsAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "details")

  override fun toString(): String = StringFormats.generatedJsonAdapterName(
    43,
    "GeneratedJsonAdapter(VirtualCardPopUpTexts)"
  )

  /**
   * A missing "details" key and an explicit null both give null. No mask or defaults constructor
   * is needed, because the only parameter is nullable and has no default.
   */
  override fun fromJson(reader: JsonReader): VirtualCardPopUpTexts {
    var details: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          details = detailsAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VirtualCardPopUpTexts(details = details)
  }

  /**
   * A null value throws instead of writing JSON null, so callers with nullable values wrap this
   * adapter in nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: VirtualCardPopUpTexts?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("details")
    detailsAdapter.toJson(writer, value.details)
    writer.endObject()
  }
}
