/*
 * Moshi adapter for MetaInfo that reads provider_id as an Int and provider_fields as a map of
 * strings. Both keys are required: a JSON null fails as soon as it is read, and an absent key
 * fails after the object ends. Unknown keys are skipped, and toJson writes the two keys in order.
 */
package ru.briverio.service.home.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MetaInfoJsonAdapter(moshi: Moshi) : JsonAdapter<MetaInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("provider_id", "provider_fields")

  private val integerAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
          "providerId")

  /**
   * Built from the parameterized Map<String, String> type, so each entry's value is decoded
   * through the String adapter.
   */
  private val providerFieldsAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java,
          String::class.java, String::class.java), emptySet(),
          "providerFields")

  override fun fromJson(reader: JsonReader): MetaInfo {
    var providerId: Int? = null
    var providerFields: Map<String, String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A provider_id given as JSON null fails here, naming both the property and the key.
          providerId = integerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
              "provider_id", reader)
        }
        1 -> {
          providerFields = providerFieldsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("providerFields", "provider_fields", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, once the reader has passed the whole object.
    return MetaInfo(
        providerId = providerId ?: throw Util.missingProperty("providerId", "provider_id", reader),
        providerFields = providerFields ?: throw Util.missingProperty("providerFields",
            "provider_fields", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MetaInfo?) {
    // Refuses a null MetaInfo; callers that need JSON null wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("provider_id")
    integerAdapter.toJson(writer, value_.providerId)
    writer.name("provider_fields")
    providerFieldsAdapter.toJson(writer, value_.providerFields)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("MetaInfo").append(')')
  }
}
