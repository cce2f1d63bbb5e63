/*
 * Converts rating settings between JSON and RatingSettingsDto. size and type go through one
 * nullable Int adapter, and the pair list goes through a list adapter that hands each element to
 * the adapter Moshi supplies for RatingTextValuesDto.
 */
package com.zenviren.pyrusservicedesk.sdk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.payments.mapping.StringFormats

@Suppress("RedundantNullableReturnType")
internal class RatingSettingsDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RatingSettingsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("size", "type", "rating_text_values")

  /**
   * Requested for the boxed Integer class so nulls are allowed; size and type both use it.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "size")

  /**
   * Built from a parameterized List type so that each element is read and written as a
   * RatingTextValuesDto.
   */
  private val ratingTextValuesAdapter: JsonAdapter<List<RatingTextValuesDto>?> =
      moshi.adapter<List<RatingTextValuesDto>?>(Types.newParameterizedType(List::class.java,
      RatingTextValuesDto::class.java), emptySet(), "ratingTextValues")

  /**
   * Keys may come in any order; a missing key leaves its property null and an unknown one is
   * skipped with its value, so {"size": 5} yields size 5, type null and no list.
   */
  override fun fromJson(reader: JsonReader): RatingSettingsDto? {
    var size: Int? = null
    var type: Int? = null
    var ratingTextValues: List<RatingTextValuesDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> size = intAdapter.fromJson(reader)
        1 -> type = intAdapter.fromJson(reader)
        2 -> ratingTextValues = ratingTextValuesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RatingSettingsDto(
        size = size,
        type = type,
        ratingTextValues = ratingTextValues
    )
  }

  /**
   * The three keys are written in a fixed order even when their values are null.
   */
  override fun toJson(writer: JsonWriter, value: RatingSettingsDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("size")
    intAdapter.toJson(writer, value.size)
    writer.name("type")
    intAdapter.toJson(writer, value.type)
    writer.name("rating_text_values")
    ratingTextValuesAdapter.toJson(writer, value.ratingTextValues)
    writer.endObject()
  }

  override fun toString(): String = StringFormats.format(39, "GeneratedJsonAdapter(RatingSettingsDto)")
}
