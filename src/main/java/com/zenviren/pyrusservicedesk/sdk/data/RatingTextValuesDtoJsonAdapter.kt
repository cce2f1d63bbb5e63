/*
 * Maps JSON objects with rating and text keys to RatingTextValuesDto and back, using a nullable
 * Int adapter and a nullable String adapter.
 */
package com.zenviren.pyrusservicedesk.sdk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.payments.mapping.StringFormats

@Suppress("RedundantNullableReturnType")
internal class RatingTextValuesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<RatingTextValuesDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("rating", "text")

  private val ratingAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rating")

  private val textAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  /**
   * Absent keys stay null, unknown keys are skipped with their values, and a repeated key keeps
   * the last value read, so {"rating": 1, "rating": 2} gives rating 2.
   */
  override fun fromJson(reader: JsonReader): RatingTextValuesDto? {
    var rating: Int? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> rating = ratingAdapter.fromJson(reader)
        1 -> text = textAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RatingTextValuesDto(
        rating = rating,
        text = text
    )
  }

  /**
   * Writes both keys in a fixed order even when their values are null; how a null is emitted
   * depends on the writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value: RatingTextValuesDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("rating")
    ratingAdapter.toJson(writer, value.rating)
    writer.name("text")
    textAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String = StringFormats.format(41, "GeneratedJsonAdapter(RatingTextValuesDto)")
}
