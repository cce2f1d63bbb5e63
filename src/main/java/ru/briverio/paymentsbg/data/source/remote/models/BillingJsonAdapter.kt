/*
 * Reads and writes Billing as a JSON object with amount, wallet_amount and date keys. fromJson
 * collects each field into a nullable local while walking the object and then constructs Billing,
 * so every key is required but may appear in any order. toJson emits the three keys in a fixed
 * order through the same delegates.
 */
package ru.briverio.paymentsbg.data.source.remote.models

import java.math.BigDecimal
import com.squareup.moshi.JsonWriter as B_2
import com.squareup.moshi.Moshi as F_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as v_2
import com.squareup.moshi.internal.Util as c_2
import org.threeten.bp.LocalDate

internal class BillingJsonAdapter(
    moshi: F_2,
) : q_2<Billing>() {
    private val options: v_2.Options = v_2.Options.of("amount", "wallet_amount", "date")

    /**
     * Serves both BigDecimal fields, amountToPay and walletAmount, because a delegate is chosen by
     * type, not by key.
     */
    private val amountAdapter: q_2<BigDecimal> =
        moshi.adapter(BigDecimal::class.java, emptySet(), "amountToPay")

    private val dateAdapter: q_2<LocalDate> =
        moshi.adapter(LocalDate::class.java, emptySet(), "date")

    /**
     * Capacity 29 equals the length of the appended text: 20 for GeneratedJsonAdapter, 7 for
     * Billing and 2 for the parentheses.
     */
    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Billing)") }

    override fun fromJson(reader: v_2): Billing {
        var amountToPay: BigDecimal? = null
        var walletAmount: BigDecimal? = null
        var date: LocalDate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    amountToPay = amountAdapter.fromJson(reader) ?: throw c_2.unexpectedNull(
                        "amountToPay",
                        "amount",
                        reader,
                    )

                // Example: {"wallet_amount": null} throws here at the null, whereas leaving
                // wallet_amount out entirely fails only in the missingProperty check below.
                1 ->
                    walletAmount = amountAdapter.fromJson(reader) ?: throw c_2.unexpectedNull(
                        "walletAmount",
                        "wallet_amount",
                        reader,
                    )

                2 -> date = dateAdapter.fromJson(reader)
                    ?: throw c_2.unexpectedNull("date", "date", reader)
                -1 -> {
                    // Unknown field: skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Reaching here means the object has closed; any local still null was never seen, and
        // missingProperty names both the Kotlin property and its JSON key.
        reader.endObject()
        return Billing(
            amountToPay = amountToPay ?: throw c_2.missingProperty(
                "amountToPay",
                "amount",
                reader,
            ),
            walletAmount = walletAmount ?: throw c_2.missingProperty(
                "walletAmount",
                "wallet_amount",
                reader,
            ),
            date = date ?: throw c_2.missingProperty("date", "date", reader),
        )
    }

    override fun toJson(writer: B_2, value_: Billing?) {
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
}
