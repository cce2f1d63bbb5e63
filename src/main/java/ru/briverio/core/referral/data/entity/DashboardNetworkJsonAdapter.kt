/*
 * Converts DashboardNetwork to and from JSON with Moshi by matching keys against a fixed options
 * table. A JSON null for "limit" throws as soon as it is read, and a missing "limit" throws once
 * the object is finished. needKyc may be missing or null. Keys not in the table are skipped.
 */
package ru.briverio.core.referral.data.entity

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DashboardNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DashboardNetwork>() {
  /**
   * The index of each name here is the branch number in fromJson, so 0 means "limit" and 1 means
   * "need_kyc".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("limit",
      "need_kyc")

  private val balanceAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "balance")

  /**
   * Uses the boxed Boolean type so the adapter can yield null for needKyc.
   */
  private val needKycAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "needKyc")

  override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(DashboardNetwork)") }

  override fun fromJson(reader: JsonReader): DashboardNetwork {
    var balance: BigDecimal? = null
    var needKyc: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> balance = balanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance",
            "limit", reader)
        1 -> needKyc = needKycAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If "limit" never appeared, balance is still null here and missingProperty is thrown. needKyc
    // stays null when absent.
    return DashboardNetwork(
        balance = balance ?: throw Util.missingProperty("balance", "limit", reader),
        needKyc = needKyc
        )
  }

  /**
   * A null value is rejected rather than written as JSON null. Both keys are always written.
   */
  override fun toJson(writer: JsonWriter, value_: DashboardNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limit")
    balanceAdapter.toJson(writer, value_.balance)
    writer.name("need_kyc")
    needKycAdapter.toJson(writer, value_.needKyc)
    writer.endObject()
  }
}
