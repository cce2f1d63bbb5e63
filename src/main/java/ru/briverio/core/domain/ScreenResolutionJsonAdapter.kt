/*
 * Converts ScreenResolution to and from a JSON object with integer keys width and height, using
 * one Moshi Int adapter for both numbers. Reading takes the keys in any order, requires both and
 * rejects null values.
 */
package ru.briverio.core.domain

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.`internal`.Util

class ScreenResolutionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScreenResolution>() {
  /**
   * selectName returns 0 for width, 1 for height and -1 for any other key, so this order must
   * match the when branches below.
   */
  val options: JsonReader.Options = JsonReader.Options.of("width", "height")

  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "width")

  override fun fromJson(reader: JsonReader) = reader.run {
    beginObject()
    var _width: Int? = null
    var _height: Int? = null
    while (hasNext()) {
      // Example: {"width":1080,"dpi":3,"height":1920} yields indices 0, -1, 1, skips dpi and
      // builds ScreenResolution(1080, 1920); a repeated key keeps its last value.
      when (selectName(options)) {
        -1 -> {
          skipName()
          skipValue()
        }
        0 -> {
          _width = intAdapter.fromJson(this)
          if (_width == null) {
            throw Util.unexpectedNull("width", "width", this)
          }
        }
        1 -> {
          _height = intAdapter.fromJson(this)
          if (_height == null) {
            throw Util.unexpectedNull("height", "height", this)
          }
        }
      }
    }
    endObject()
    // A key never seen leaves its local null, which throws a missing-property error instead of
    // building the object.
    ScreenResolution(
      width = _width ?: throw Util.missingProperty("width", "width", this),
      height = _height ?: throw Util.missingProperty("height", "height", this)
    )
  }


  override fun toJson(writer: JsonWriter, value_: ScreenResolution?): Unit =
      writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("width")
    intAdapter.toJson(writer, value_.width)
    name("height")
    intAdapter.toJson(writer, value_.height)
    endObject()
  }


  override fun toString(): String = "GeneratedJsonAdapter(ScreenResolution)"
}
