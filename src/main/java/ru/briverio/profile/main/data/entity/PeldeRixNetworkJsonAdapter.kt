/*
 * Converts PeldeRixNetwork to and from a JSON object with five keys, all required and non-null.
 * Three adapters are fetched from Moshi once, when this adapter is built, and the BigDecimal one
 * serves amount_to_pay, total_amount and wallet_amount. fromJson accepts keys in any order, skips
 * unknown keys and checks for missing ones only after the closing brace. toJson writes the keys in
 * a fixed order.
 */
package ru.briverio.profile.main.data.entity

import java.math.BigDecimal
import com.squareup.moshi.JsonWriter as B_2
import com.squareup.moshi.Moshi as F_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as v_2
import com.squareup.moshi.`internal`.Util as c_2
import org.threeten.bp.LocalDate as e_2

class PeldeRixNetworkJsonAdapter(
    moshi: F_2
) : q_2<PeldeRixNetwork>() {
    /**
     * Each key's index here is its case number in fromJson, so amount_to_pay is 0 and
     * wallet_amount is 4.
     */
    private val options = v_2.Options.of("amount_to_pay", "early_repayment_created", "pay_date",
            "total_amount", "wallet_amount")
    /**
     * Looked up under the name amountToPay but reused for all three BigDecimal keys, in both
     * reading and writing.
     */
    private val amountAdapter: q_2<BigDecimal> = moshi.adapter(BigDecimal::class.java,
            emptySet<Annotation>(), "amountToPay"
    )
    private val booleanAdapter: q_2<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet<Annotation>(), "peldeRixCreated"
    )
    private val payDateAdapter: q_2<e_2> = moshi.adapter(e_2::class.java,
            emptySet<Annotation>(), "payDate"
    )

    /**
     * The locals start as null so the checks after endObject can tell an absent key from one that
     * was read.
     */
    public override fun fromJson(reader: v_2): PeldeRixNetwork {
        var amountToPay: BigDecimal? = null
        var peldeRixCreated: Boolean? = null
        var payDate: e_2? = null
        var totalAmount: BigDecimal? = null
        var walletAmount: BigDecimal? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any key throws unexpectedNull at once, naming both the property
                // and the JSON key. A repeated key overwrites the earlier value.
                0 -> amountToPay = amountAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("amountToPay",
                        "amount_to_pay", reader)
                1 -> peldeRixCreated = booleanAdapter.fromJson(reader) ?: throw c_2.unexpectedNull(
                        "peldeRixCreated",
                        "early_repayment_created", reader
                )
                2 -> payDate = payDateAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("payDate",
                        "pay_date", reader
                )
                3 -> totalAmount = amountAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("totalAmount",
                        "total_amount", reader
                )
                4 -> walletAmount = amountAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("walletAmount",
                        "wallet_amount", reader
                )
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor argument order, so an object lacking both
        // pay_date and wallet_amount reports pay_date.
        return PeldeRixNetwork(
                amountToPay = amountToPay ?: throw c_2.missingProperty("amountToPay", "amount_to_pay", reader),
                peldeRixCreated = peldeRixCreated ?: throw c_2.missingProperty("peldeRixCreated", "early_repayment_created",
                        reader),
                payDate = payDate ?: throw c_2.missingProperty("payDate", "pay_date", reader),
                totalAmount = totalAmount ?: throw c_2.missingProperty("totalAmount", "total_amount", reader),
                walletAmount = walletAmount ?: throw c_2.missingProperty("walletAmount", "wallet_amount", reader)
        )
    }

    /**
     * Null is rejected instead of written, and wrapping with nullSafe() lets a caller write JSON
     * null.
     */
    override fun toJson(writer: B_2, value: PeldeRixNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount_to_pay")
        amountAdapter.toJson(writer, value.amountToPay)
        writer.name("early_repayment_created")
        booleanAdapter.toJson(writer, value.peldeRixCreated)
        writer.name("pay_date")
        payDateAdapter.toJson(writer, value.payDate)
        writer.name("total_amount")
        amountAdapter.toJson(writer, value.totalAmount)
        writer.name("wallet_amount")
        amountAdapter.toJson(writer, value.walletAmount)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 = 21 for "GeneratedJsonAdapter(" + 21 for "PeldeRixNetwork" + 1.
        return StringBuilder(43).append("GeneratedJsonAdapter(").append("PeldeRixNetwork").append(
                ')'
        ).toString()
    }
}
