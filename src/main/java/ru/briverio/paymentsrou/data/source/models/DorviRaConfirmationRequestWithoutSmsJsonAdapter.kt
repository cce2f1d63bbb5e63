/*
 * Reads and writes DorviRaConfirmationRequestWithoutSms as a one-key JSON object holding
 * billing_chain. fromJson loops over every key, keeps billing_chain and skips the rest, then fails
 * if that key never came. toJson writes just that key.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

internal class DorviRaConfirmationRequestWithoutSmsJsonAdapter(moshi: Moshi) :
    JsonAdapter<DorviRaConfirmationRequestWithoutSms>() {
  /**
   * With a single option, selectName yields 0 for billing_chain and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("billing_chain")

  private val billingChainIdAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "billingChainId")

  override fun fromJson(reader: JsonReader): DorviRaConfirmationRequestWithoutSms {
    reader.beginObject()
    var billingChainId: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          billingChainId = billingChainIdAdapter.fromJson(reader) ?: throw unexpectedNull("billingChainId",
              "billing_chain", reader)        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An object such as {"confirmation_code":"1234","billing_chain":7} is still accepted:
          // the extra key is skipped and 7 is kept.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with billingChainId still null and throws
    // missingProperty.
    if (billingChainId == null) {
      throw missingProperty("billingChainId", "billing_chain", reader)
    }
    return DorviRaConfirmationRequestWithoutSms(
        billingChainId = billingChainId
    )
  }

  override fun toJson(writer: JsonWriter, value_: DorviRaConfirmationRequestWithoutSms?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("billing_chain")
    billingChainIdAdapter.toJson(writer, value_.billingChainId)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DorviRaConfirmationRequestWithoutSms)"
}
