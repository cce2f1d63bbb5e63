/*
 * Converts BankCardNetwork to and from JSON by hand, and all four of its keys are required and
 * non-null. Reading puts each field into a nullable local as its key arrives, in any order, and
 * builds the object only after the closing brace is read. Writing emits the keys in a fixed order.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class BankCardNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BankCardNetwork>() {
  /**
   * selectName returns an index into this list, so 0 to 3 must stay matched to the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "masked_number", "recurrent", "payment_system")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "maskedNumber")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "recurrent")

  /**
   * 37 is the exact length of the result: 21 for the prefix, 15 for the class name and 1 for the
   * bracket.
   */
  override fun toString(): String = StringBuilder(37)
      .append("GeneratedJsonAdapter(").append("BankCardNetwork").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): BankCardNetwork {
    var id: Int? = null
    var maskedNumber: String? = null
    var recurrent: Boolean? = null
    var paymentSystem: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key appears twice, its last value is kept. An explicit JSON null throws at once,
        // while a missing key throws only after the object ends.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> maskedNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maskedNumber",
            "masked_number", reader)
        2 -> recurrent = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recurrent",
            "recurrent", reader)
        3 -> paymentSystem = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("paymentSystem", "payment_system", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BankCardNetwork(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        maskedNumber = maskedNumber ?: throw Util.missingProperty("maskedNumber", "masked_number",
            reader),
        recurrent = recurrent ?: throw Util.missingProperty("recurrent", "recurrent", reader),
        paymentSystem = paymentSystem ?: throw Util.missingProperty("paymentSystem", "payment_system",
            reader)
    )
  }

  /**
   * Passing null throws instead of writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: BankCardNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.intAdapter.toJson(writer, value_.id)
    writer.name("masked_number")
    this.stringAdapter.toJson(writer, value_.maskedNumber)
    writer.name("recurrent")
    this.booleanAdapter.toJson(writer, value_.recurrent)
    writer.name("payment_system")
    this.stringAdapter.toJson(writer, value_.paymentSystem)
    writer.endObject()
  }
}
