/*
 * Moshi adapter that reads and writes Billing as a JSON object with the keys amount, wallet_amount
 * and date. Both money fields go through one BigDecimal delegate, while the date has its own.
 * fromJson gathers fields in any key order and constructs Billing after the object closes,
 * throwing if a field is null or absent.
 */
package ru.briverio.paymentspol.data.source.remote.models

import java.math.BigDecimal
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.LocalDate
import app.payments.mapping.StringFormats

internal class BillingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Billing>() {

    /**
     * Index order here is the order of the when branches below: amount 0, wallet_amount 1, date 2.
     */
    private val options = JsonReader.Options.of("amount", "wallet_amount", "date")

    private val amountToPayAdapter = moshi.adapter<BigDecimal>(BigDecimal::class.java, emptySet(), "amountToPay")

    private val dateAdapter = moshi.adapter<LocalDate>(LocalDate::class.java, emptySet(), "date")

    override fun fromJson(reader: JsonReader): Billing {
        var amountToPay: BigDecimal? = null
        var walletAmount: BigDecimal? = null
        var date: LocalDate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amountToPay = amountToPayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountToPay", "amount", reader)
                // wallet_amount reuses the BigDecimal adapter made for amount, since both fields
                // share that type.
                1 -> walletAmount = amountToPayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletAmount", "wallet_amount", reader)
                2 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field is required, so for an object with amount and date but no wallet_amount,
        // construction throws missingProperty for walletAmount and wallet_amount.
        return Billing(
            amountToPay = amountToPay ?: throw Util.missingProperty("amountToPay", "amount", reader),
            walletAmount = walletAmount ?: throw Util.missingProperty("walletAmount", "wallet_amount", reader),
            date = date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Billing?) {
        // A null Billing is rejected, and callers that need null must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountToPayAdapter.toJson(writer, value_.amountToPay)
        writer.name("wallet_amount")
        amountToPayAdapter.toJson(writer, value_.walletAmount)
        writer.name("date")
        dateAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    override fun toString(): String {
        return StringFormats.format(29, "GeneratedJsonAdapter(Billing)")
    }
}
