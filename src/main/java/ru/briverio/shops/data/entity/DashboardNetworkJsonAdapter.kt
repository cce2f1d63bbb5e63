/*
 * Reads and writes DashboardNetwork with Moshi's streaming API, renaming the JSON key limit to the
 * balance property and need_kyc to needKyc. Only balance is required: it must be present and
 * non-null. need_kyc may be absent or null, and either way needKyc ends up null.
 */
package ru.briverio.shops.data.entity

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class DashboardNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<DashboardNetwork>() {
  private val options: JsonReader.Options = JsonReader.Options.of("limit", "need_kyc")

  private val balanceAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "balance")

  /**
   * The boxed Boolean type is requested so that the property can hold null.
   */
  private val needKycAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "needKyc")

  override fun fromJson(reader: JsonReader): DashboardNetwork {
    var balance: BigDecimal? = null
    var needKyc: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error reports both the Kotlin name balance and the JSON name limit, so a failure can
        // be traced from either side.
        0 -> balance = balanceAdapter.fromJson(reader) ?: throw unexpectedNull("balance", "limit",
            reader)
        // There is no null check here, so {"limit": 5} and {"limit": 5, "need_kyc": null} both
        // give needKyc == null.
        1 -> needKyc = needKycAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any unknown keys have already been skipped, so an object holding only limit is enough to
    // build the result.
    return DashboardNetwork(
        balance = balance ?: throw missingProperty("balance", "limit", reader),
        needKyc = needKyc
    )
  }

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

  override fun toString(): String = "GeneratedJsonAdapter(DashboardNetwork)"
}
