/*
 * Converts DorviRaConfirmationRequest to and from JSON with two required, non-null keys:
 * confirmation_code as a string and billing_chain as an integer. Reading accepts them in any order
 * and builds the request after the object closes. Writing emits them in that fixed order.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DorviRaConfirmationRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DorviRaConfirmationRequest>() {
  /**
   * The indexes 0 and 1 returned by selectName must line up with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("confirmation_code",
      "billing_chain")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "confirmationCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "billingChainId")

  /**
   * 53 is the exact length of "GeneratedJsonAdapter(DorviRaConfirmationRequest)": 21 + 31 +
   * 1.
   */
  override fun toString(): String = StringBuilder(53)
      .append("GeneratedJsonAdapter(").append("DorviRaConfirmationRequest").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): DorviRaConfirmationRequest {
    var confirmationCode: String? = null
    var billingChainId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here at once, and the error names both the property and its JSON
        // key.
        0 -> confirmationCode = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("confirmationCode", "confirmation_code", reader)
        // Moshi's Int adapter parses this value, so a value that is not a whole number fails
        // there.
        1 -> billingChainId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingChainId",
            "billing_chain", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared fails here, after endObject, so an object that holds only
    // billing_chain is rejected.
    return DorviRaConfirmationRequest(
        confirmationCode = confirmationCode ?: throw Util.missingProperty("confirmationCode",
            "confirmation_code", reader),
        billingChainId = billingChainId ?: throw Util.missingProperty("billingChainId", "billing_chain",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: DorviRaConfirmationRequest?) {
    // Null input throws instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("confirmation_code")
    this.stringAdapter.toJson(writer, value_.confirmationCode)
    writer.name("billing_chain")
    this.intAdapter.toJson(writer, value_.billingChainId)
    writer.endObject()
  }
}
