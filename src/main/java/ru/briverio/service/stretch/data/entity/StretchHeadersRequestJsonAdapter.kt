/*
 * Reads and writes StretchHeadersRequest as a one-key JSON object whose loan_guids array fills the
 * data list. The array itself is handed to a Moshi list adapter that is built once in the
 * constructor.
 */
package ru.briverio.service.stretch.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StretchHeadersRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<StretchHeadersRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("loan_guids")

  /**
   * Builds a List of Integer type at runtime because generic element types are erased; the
   * resulting adapter parses the whole JSON array in one call.
   */
  private val loanGuidsAdapter: JsonAdapter<List<Int>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Int::class.javaObjectType),
      emptySet(), "data")

  override
  fun fromJson(reader: JsonReader): StretchHeadersRequest {
    reader.beginObject()
    var loanGuids: List<Int>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // loan_guids is required: an explicit null fails here, and an absent key fails at
        // construction below.
        0 -> loanGuids = loanGuidsAdapter.fromJson(reader) ?: throw
        Util.unexpectedNull("data_", "loan_guids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return StretchHeadersRequest(
        data = loanGuids ?: throw Util.missingProperty("data_", "loan_guids",
            reader)
    )
  }

  override
  fun toJson(writer: JsonWriter, value: StretchHeadersRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loan_guids")
    loanGuidsAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 43 is the 20 prefix characters plus 23 for "(StretchHeadersRequest)".
   */
  override fun toString(): String = buildString(43) {
  append("GeneratedJsonAdapter").append("(StretchHeadersRequest)") }
}
