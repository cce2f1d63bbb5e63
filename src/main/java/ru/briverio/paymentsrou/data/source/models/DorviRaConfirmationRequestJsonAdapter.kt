/*
 * Maps DorviRaConfirmationRequest to and from a JSON object with the keys confirmation_code and
 * billing_chain. toJson writes the code string, then the id. fromJson accepts the keys in any
 * order, ignores any others, and requires both with non-null values.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class DorviRaConfirmationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<DorviRaConfirmationRequest>() {
  /**
   * Index 0 is confirmation_code and index 1 is billing_chain; reordering this list without
   * changing the when branches would feed the code into the Int adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("confirmation_code",
      "billing_chain")

  private val confirmationCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "confirmationCode")

  /**
   * The Int adapter reads a JSON number, or a quoted string such as "12". A value such as 12.5, or
   * one beyond Int range, fails rather than being rounded or cut.
   */
  private val billingChainIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "billingChainId")

  override fun fromJson(reader: JsonReader): DorviRaConfirmationRequest {
    reader.beginObject()
    var confirmationCode: String? = null
    var billingChainId: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          confirmationCode = confirmationCodeAdapter.fromJson(reader) ?: throw unexpectedNull("confirmationCode",
              "confirmation_code", reader)        }
        1 -> {
          // Because the value is an Int, a JSON null cannot be stored, so it raises unexpectedNull
          // instead of defaulting to 0.
          billingChainId = billingChainIdAdapter.fromJson(reader) ?: throw unexpectedNull("billingChainId", "billing_chain", reader)        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (confirmationCode == null) {
      throw missingProperty("confirmationCode", "confirmation_code", reader)
    }
    if (billingChainId == null) {
      throw missingProperty("billingChainId", "billing_chain", reader)
    }
    return DorviRaConfirmationRequest(
        confirmationCode = confirmationCode,
        billingChainId = billingChainId
    )
  }

  override fun toJson(writer: JsonWriter, value_: DorviRaConfirmationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("confirmation_code")
    confirmationCodeAdapter.toJson(writer, value_.confirmationCode)
    writer.name("billing_chain")
    billingChainIdAdapter.toJson(writer, value_.billingChainId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DorviRaConfirmationRequest)"
}
