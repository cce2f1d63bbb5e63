/*
 * Converts VariantsList to and from a JSON object with keys "1" to "4", using one shared Variant
 * adapter for every value. Reading fills four nullable locals in whatever key order arrives and
 * builds the object only once all four are set. Writing emits the keys in fixed order.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VariantsListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VariantsList>() {
  /**
   * selectName returns an index into this list, so 0 stands for key "1", and -1 means the name is
   * not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("1", "2", "3", "4")

  private val variantAdapter: JsonAdapter<Variant> = moshi.adapter(Variant::class.java, emptySet(),
      "firstDate")

  override fun fromJson(reader: JsonReader): VariantsList {
    var firstDate: Variant? = null
    var secondDate: Variant? = null
    var thirdDate: Variant? = null
    var fourthDate: Variant? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key fails at once instead of counting as absent, and a repeated
        // key overwrites the earlier value.
        0 -> firstDate = variantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstDate",
            "1", reader)
        1 -> secondDate = variantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("secondDate",
            "2", reader)
        2 -> thirdDate = variantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thirdDate",
            "3", reader)
        3 -> fourthDate = variantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fourthDate",
            "4", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so a missing-property error names both the
    // Kotlin property and the JSON key.
    return VariantsList(
        firstDate = firstDate ?: throw Util.missingProperty("firstDate", "1", reader),
        secondDate = secondDate ?: throw Util.missingProperty("secondDate", "2", reader),
        thirdDate = thirdDate ?: throw Util.missingProperty("thirdDate", "3", reader),
        fourthDate = fourthDate ?: throw Util.missingProperty("fourthDate", "4", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VariantsList?) {
    // A null value is rejected here, and nullSafe wraps this adapter to write JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("1")
    variantAdapter.toJson(writer, value.firstDate)
    writer.name("2")
    variantAdapter.toJson(writer, value.secondDate)
    writer.name("3")
    variantAdapter.toJson(writer, value.thirdDate)
    writer.name("4")
    variantAdapter.toJson(writer, value.fourthDate)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(VariantsList)"
}
