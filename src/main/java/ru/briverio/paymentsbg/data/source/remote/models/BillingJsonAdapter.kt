package ru.briverio.paymentsbg.data.source.remote.models

import java.math.BigDecimal
import kd.B_2
import kd.F_2
import kd.q_2
import kd.v_2
import md.c_2
import org.threeten.bp.LocalDate

internal class BillingJsonAdapter(
    moshi: F_2,
) : q_2<Billing>() {
    private val options: v_2.a_2 = v_2.a_2.a("amount", "wallet_amount", "date")

    /**
     * Shared by amountToPay and walletAmount, since both are BigDecimal.
     */
    private val amountAdapter: q_2<BigDecimal> =
        moshi.c(BigDecimal::class.java, emptySet(), "amountToPay")

    private val dateAdapter: q_2<LocalDate> =
        moshi.c(LocalDate::class.java, emptySet(), "date")

    /**
     * 29 is the exact string length: 21 for the prefix, 7 for Billing and one for the paren.
     */
    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Billing)") }

    override fun fromJson(reader: v_2): Billing {
        var amountToPay: BigDecimal? = null
        var walletAmount: BigDecimal? = null
        var date: LocalDate? = null
        reader.h0()
        while (reader.f()) {
            when (reader.P(options)) {
                // The indices match the options order: 0 is amount, 1 is wallet_amount and 2 is
                // date.
                0 ->
                    amountToPay = amountAdapter.fromJson(reader) ?: throw c_2.m(
                        "amountToPay",
                        "amount",
                        reader,
                    )

                // A null wallet_amount throws here instead of defaulting to zero.
                1 ->
                    walletAmount = amountAdapter.fromJson(reader) ?: throw c_2.m(
                        "walletAmount",
                        "wallet_amount",
                        reader,
                    )

                2 -> date = dateAdapter.fromJson(reader)
                    ?: throw c_2.m("date", "date", reader)
                -1 -> {
                    // Unknown field: skip its name and value
                    reader.b0()
                    reader.z()
                }
            }
        }
        // If any of the three keys is missing, its local stays null and the constructor call
        // throws.
        reader.W0()
        return Billing(
            amountToPay = amountToPay ?: throw c_2.g(
                "amountToPay",
                "amount",
                reader,
            ),
            walletAmount = walletAmount ?: throw c_2.g(
                "walletAmount",
                "wallet_amount",
                reader,
            ),
            date = date ?: throw c_2.g("date", "date", reader),
        )
    }

    override fun toJson(writer: B_2, value_: Billing?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.o("amount")
        amountAdapter.toJson(writer, value_.amountToPay)
        writer.o("wallet_amount")
        amountAdapter.toJson(writer, value_.walletAmount)
        writer.o("date")
        dateAdapter.toJson(writer, value_.date)
        writer.l()
    }
}
