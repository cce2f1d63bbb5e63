/*
 * Reads and writes StretchFinalizeRequest as a JSON object with snake_case keys loan_guids,
 * variant and is_free, mapped to loanGuids, variant and isFree. Reading accepts the keys in any
 * order, skips unknown ones and fails with a data error when any of the three is null or missing.
 * Writing always emits all three in option order.
 */
package ru.briverio.core.domain.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.`internal`.Util

class StretchFinalizeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<StretchFinalizeRequest>() {
  /**
   * Indices 0, 1 and 2 from selectName follow this order and select the when branches.
   */
  val options: JsonReader.Options = JsonReader.Options.of("loan_guids", "variant", "is_free")

  val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
      emptySet(), "loanGuids")

  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "variant")

  /**
   * Requested with the primitive boolean type, matching the non-null isFree field.
   */
  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFree")

  override fun fromJson(reader: JsonReader) = reader.run {
    beginObject()
    var _loanGuids: List<Int>? = null
    var _variant: Int? = null
    var _isFree: Boolean? = null
    while (hasNext()) {
      // Example: {"is_free":false,"loan_guids":[7,9],"variant":2} gives indices 2, 0, 1 and builds
      // the request with isFree false.
      when (selectName(options)) {
        -1 -> {
          skipName()
          skipValue()
        }
        0 -> {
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
        2 -> {
          _isFree = booleanAdapter.fromJson(this)
          if (_isFree == null) {
            throw Util.unexpectedNull("isFree", "is_free", this)
          }
        }
      }
    }
    endObject()
    // Presence is checked only after endObject, so a missing key is reported once the whole object
    // has been consumed.
    StretchFinalizeRequest(
      loanGuids = _loanGuids ?: throw Util.missingProperty("loanGuids", "loan_guids", this),
      variant = _variant ?: throw Util.missingProperty("variant", "variant", this),
      isFree = _isFree ?: throw Util.missingProperty("isFree", "is_free", this)
    )
  }


  override fun toJson(writer: JsonWriter, value_: StretchFinalizeRequest?): Unit =
      writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("loan_guids")
    listOfIntAdapter.toJson(writer, value_.loanGuids)
    name("variant")
    intAdapter.toJson(writer, value_.variant)
    name("is_free")
    booleanAdapter.toJson(writer, value_.isFree)
    endObject()
  }


  override fun toString(): String = "GeneratedJsonAdapter(StretchFinalizeRequest)"
}
