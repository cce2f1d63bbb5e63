/*
 * Reads and writes Error as a JSON object with the single key base, a list of strings. Other keys
 * are skipped, and a null or absent base raises a data error.
 */
package ru.briverio.core.domain.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.`internal`.Util

class ErrorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Error>() {
  /**
   * With one option, selectName yields only 0 for base or -1 for anything else.
   */
  val options: JsonReader.Options = JsonReader.Options.of("base")

  val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "base")

  override fun fromJson(reader: JsonReader) = reader.run {
    beginObject()
    var _base: List<String>? = null
    while (hasNext()) {
      // Example: {"base":["x"],"code":5} sets base from index 0, skips code via -1 and gives
      // Error(["x"]).
      when (selectName(options)) {
        -1 -> {
          skipName()
          skipValue()
        }
        0 -> {
          _base = listOfStringAdapter.fromJson(this)
          if (_base == null) {
            throw Util.unexpectedNull("base", "base", this)
          }
        }
      }
    }
    endObject()
    Error(
      base = _base ?: throw Util.missingProperty("base", "base", this)
    )
  }


  override fun toJson(writer: JsonWriter, value_: Error?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The list is written even when empty, as base: [].
    beginObject()
    name("base")
    listOfStringAdapter.toJson(writer, value_.base)
    endObject()
  }


  override fun toString(): String = "GeneratedJsonAdapter(Error)"
}
