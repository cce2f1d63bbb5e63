/*
 * Reads and writes ValmeTroRequests as a JSON object whose single "amount" field is required,
 * passing the number to Moshi's BigDecimal adapter. Other keys are skipped on read, an explicit
 * null or a missing amount throws, and toJson rejects a null value.
 */
package ru.briverio.service.limit.data.entity

import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.math.BigDecimal

class ValmeTroRequestsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ValmeTroRequests>() {
  /**
   * selectName maps "amount" to 0 and every other key to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount")

  private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "amount")

  override fun toString(): String = StringFormats.withCapacity(43, "GeneratedJsonAdapter(ValmeTroRequests)")

  override fun fromJson(reader: JsonReader): ValmeTroRequests {
    var amount: BigDecimal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // amount
            amount = amountAdapter.fromJson(reader)
            if (amount == null) {
              throw Util.unexpectedNull("amount", "amount", reader)
            }
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Discards the unknown key's value so the reader is positioned at the next name.
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Reached after endObject when the object lacked the key, so {} gives a missing-property
    // error.
    if (amount == null) {
      throw Util.missingProperty("amount", "amount", reader)
    }
    return ValmeTroRequests(
        amount = amount!!
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValmeTroRequests?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.endObject()
  }
}
