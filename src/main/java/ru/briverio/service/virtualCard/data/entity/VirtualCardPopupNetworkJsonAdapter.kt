/*
 * Reads and writes VirtualCardPopupNetwork with Moshi. fromJson maps each known key by its index
 * in options, passes label and text through one shared string adapter, and fails if "name" is null
 * or absent. toJson writes the three keys in the same order as options.
 */
package ru.briverio.service.virtualCard.data.entity

import popup.VirtualCardPopupType
import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Serialization/deserialization adapter for [VirtualCardPopupNetwork] */
internal class VirtualCardPopupNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VirtualCardPopupNetwork>() {

  /**
   * Indices 0, 1 and 2 map to label, the pop-up type and text in the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("label", "name", "text")

  private val labelAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  private val virtualCardPopupTypeAdapter: JsonAdapter<VirtualCardPopupType> =
      moshi.adapter(VirtualCardPopupType::class.java, emptySet(), "virtualCardPopupType")

  override fun toString(): String =
      StringFormats.generatedJsonAdapterName(45, "GeneratedJsonAdapter(VirtualCardPopupNetwork)")

  override fun fromJson(reader: JsonReader): VirtualCardPopupNetwork {
    var label: String? = null
    var virtualCardPopupType: VirtualCardPopupType? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = labelAdapter.fromJson(reader)
        }
        // An explicit null under "name" throws unexpectedNull, which reports the property
        // virtualCardPopupType together with the JSON key name.
        1 -> {
          virtualCardPopupType = virtualCardPopupTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull(
                  "virtualCardPopupType", "name", reader
              )
        }
        2 -> {
          // text shares labelAdapter, since both are nullable strings.
          text = labelAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the "name" key never appeared, missingProperty is thrown here, after endObject, so the
    // rest of the object has already been read.
    return VirtualCardPopupNetwork(
        label = label,
        virtualCardPopupType =
        virtualCardPopupType
            ?: throw Util.missingProperty(
                "virtualCardPopupType",
                "name",
                reader,
            ),
        text = text,
    )
  }

  /**
   * A null value throws rather than writing JSON null. All three keys are written, and label and
   * text go through the shared string adapter.
   */
  override fun toJson(writer: JsonWriter, value: VirtualCardPopupNetwork?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("label")
    labelAdapter.toJson(writer, value.label)
    writer.name("name")
    virtualCardPopupTypeAdapter.toJson(writer, value.virtualCardPopupType)
    writer.name("text")
    labelAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}
