/*
 * Converts Billing to and from a JSON object with the keys amount, wallet_amount and date.
 * fromJson collects each recognized key into a nullable local and skips the rest. After the
 * closing brace it builds Billing only if all three keys were present. toJson writes the three
 * keys back in that order.
 */
package ru.briverio.paymentsrou.data.source.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal

internal class BillingJsonAdapter(moshi: Moshi) : JsonAdapter<Billing>() {
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "wallet_amount", "date")

  /**
   * Both amountToPay and walletAmount go through this one adapter, so any change to how it parses
   * a BigDecimal affects both fields alike.
   */
  private val amountAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java,
      emptySet(), "amountToPay")

  private val dateAdapter: JsonAdapter<DateValue> = moshi.adapter(DateValue::class.java, emptySet(),
      "date")

  override fun fromJson(reader: JsonReader): Billing {
    reader.beginObject()
    var amountToPay: BigDecimal? = null
    var walletAmount: BigDecimal? = null
    var date: DateValue? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // unexpectedNull and missingProperty receive both the Kotlin name and the JSON key, for
          // example amountToPay and amount, so their error messages cite both.
          amountToPay = amountAdapter.fromJson(reader) ?: throw unexpectedNull("amountToPay", "amount", reader)        }
        1 -> {
          walletAmount = amountAdapter.fromJson(reader) ?: throw unexpectedNull("walletAmount", "wallet_amount", reader)        }
        2 -> {
          date = dateAdapter.fromJson(reader) ?: throw unexpectedNull("date", "date", reader)        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (amountToPay == null) {
      throw missingProperty("amountToPay", "amount", reader)
    }
    // Each required field is checked separately in this order, so only the first missing one is
    // reported; a payload lacking both wallet_amount and date reports wallet_amount.
    if (walletAmount == null) {
      throw missingProperty("walletAmount", "wallet_amount", reader)
    }
    if (date == null) {
      throw missingProperty("date", "date", reader)
    }
    return Billing(
        amountToPay = amountToPay,
        walletAmount = walletAmount,
        date = date
    )
  }

  override fun toJson(writer: JsonWriter, value_: Billing?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amountToPay)
    writer.name("wallet_amount")
    amountAdapter.toJson(writer, value_.walletAmount)
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(Billing)"
}
