/*
 * Reads and writes ContentRequest as a JSON object with keys loan_guids and variant, mapping
 * loan_guids to loanGuids. Fields are collected in any order into nullable locals and checked
 * afterwards, so a null or absent key fails with a data error naming both the Kotlin name and the
 * JSON name.
 */
package ru.briverio.core.domain.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.`internal`.Util

class ContentRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContentRequest>() {
  /**
   * Indices 0 and 1 from selectName follow this order, matching the branches below.
   */
  val options: JsonReader.Options = JsonReader.Options.of("loan_guids", "variant")

  /**
   * Boxed Int elements are needed because a List cannot hold the primitive type.
   */
  val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "loanGuids")

  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "variant")

  override fun fromJson(reader: JsonReader) = reader.run {
    beginObject()
    var _loanGuids: List<Int>? = null
    var _variant: Int? = null
    while (hasNext()) {
      when (selectName(options)) {
        -1 -> {
          skipName()
          skipValue()
        }
        0 -> {
          // A null list throws at once, while an empty list [] is accepted.
          _loanGuids = listOfIntAdapter.fromJson(this)
          if (_loanGuids == null) {
            throw Util.unexpectedNull("loanGuids", "loan_guids", this)
          }
        }
        1 -> {
          _variant = intAdapter.fromJson(this)
          if (_variant == null) {
            throw Util.unexpectedNull("variant", "variant", this)
          }
        }
      }
    }
    endObject()
    ContentRequest(
      loanGuids = _loanGuids ?: throw Util.missingProperty("loanGuids", "loan_guids", this),
      variant = _variant ?: throw Util.missingProperty("variant", "variant", this)
    )
  }


  override fun toJson(writer: JsonWriter, value_: ContentRequest?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    // Keys are always written in this order, loan_guids then variant.
    name("loan_guids")
    listOfIntAdapter.toJson(writer, value_.loanGuids)
    name("variant")
    intAdapter.toJson(writer, value_.variant)
    endObject()
  }


  override fun toString(): String = "GeneratedJsonAdapter(ContentRequest)"
}
