/*
 * Converts Billing to and from JSON, and only wallet_amount is required. The Moshi instance passed
 * in must supply adapters for BigDecimal and the date type, because both are looked up once when
 * this adapter is built.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal

internal class BillingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Billing>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount",
      "wallet_amount", "date")

  /**
   * Both BigDecimal adapters come from the same lookup and differ only in the declared nullability
   * that fromJson enforces.
   */
  private val amountAdapter: JsonAdapter<BigDecimal?> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "amountToPay")

  private val walletAmountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "walletAmount")

  private val dateAdapter: JsonAdapter<DateValue?> = moshi.adapter(DateValue::class.java,
      emptySet(), "date")

  /**
   * 29 = 21 for the prefix + 7 for the class name + 1 for the bracket.
   */
  override fun toString(): String = StringBuilder(29)
      .append("GeneratedJsonAdapter(").append("Billing").append(')')
      .toString()

  override fun fromJson(reader: JsonReader): Billing {
    var amount: BigDecimal? = null
    var walletAmount: BigDecimal? = null
    var date: DateValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null and an absent amount both leave amountToPay null, and the same holds for
        // date below.
        0 -> amount = amountAdapter.fromJson(reader)
        // Only wallet_amount throws on an explicit null here, and it throws again after the loop
        // if the key never appeared.
        1 -> walletAmount = walletAmountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletAmount",
            "wallet_amount", reader)
        2 -> date = dateAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Billing(
        amountToPay = amount,
        walletAmount = walletAmount ?: throw Util.missingProperty("walletAmount", "wallet_amount",
            reader),
        date = date
    )
  }

  override fun toJson(writer: JsonWriter, value_: Billing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    this.amountAdapter.toJson(writer, value_.amountToPay)
    writer.name("wallet_amount")
    this.walletAmountAdapter.toJson(writer, value_.walletAmount)
    writer.name("date")
    this.dateAdapter.toJson(writer, value_.date)
    writer.endObject()
  }
}
