/*
 * Converts AvailableTerm to and from a JSON object with the keys max_amount, min_amount, term and
 * term_id. fromJson matches each key against options and decodes its value with the BigDecimal or
 * Int adapter. Both adapters are taken once from the Moshi instance given at construction. The
 * object is built only after the whole JSON object has been read, so keys may come in any order
 * and unknown keys are skipped. toJson writes all four keys in one fixed order.
 */
package ru.briverio.service.gift.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.math.BigDecimal

public class AvailableTermJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AvailableTerm>() {
  /**
   * The position of each name in this list is the branch number in fromJson, so reordering it
   * without reordering the branches would put values into the wrong fields.
   */
  public val options: JsonReader.Options = JsonReader.Options.of(
    "max_amount",
    "min_amount",
    "term",
    "term_id"
  )

  public val bigDecimalAdapter: JsonAdapter<BigDecimal> =
    moshi.adapter(BigDecimal::class.java, emptySet(), "maxAmount")
  public val intAdapter: JsonAdapter<Int> =
    moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(), "term")

  override fun fromJson(reader: JsonReader): AvailableTerm {
    var maxAmount: BigDecimal? = null
    var minAmount: BigDecimal? = null
    var term: Int? = null
    var termId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once, while an absent key is caught only after
          // endObject, by missingProperty.
          maxAmount = bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull(
            "maxAmount",
            "max_amount",
            reader
          )
        }
        1 -> {
          minAmount = bigDecimalAdapter.fromJson(reader) ?: throw unexpectedNull(
            "minAmount",
            "min_amount",
            reader
          )
        }
        2 -> {
          term = intAdapter.fromJson(reader) ?: throw unexpectedNull("term", "term", reader)
        }
        3 -> {
          termId = intAdapter.fromJson(reader) ?: throw unexpectedNull(
            "termId",
            "term_id",
            reader
          )
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AvailableTerm(
      maxAmount = maxAmount ?: throw missingProperty("maxAmount", "max_amount", reader),
      minAmount = minAmount ?: throw missingProperty("minAmount", "min_amount", reader),
      term = term ?: throw missingProperty("term", "term", reader),
      termId = termId ?: throw missingProperty("termId", "term_id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AvailableTerm?) {
    if (value === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("max_amount")
    bigDecimalAdapter.toJson(writer, value.maxAmount)
    writer.name("min_amount")
    bigDecimalAdapter.toJson(writer, value.minAmount)
    writer.name("term")
    intAdapter.toJson(writer, value.term)
    writer.name("term_id")
    intAdapter.toJson(writer, value.termId)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(AvailableTerm)") }
}
