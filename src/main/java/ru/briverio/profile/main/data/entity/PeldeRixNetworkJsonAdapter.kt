package ru.briverio.profile.main.data.entity

import java.math.BigDecimal
import kd.B_2
import kd.F_2
import kd.q_2
import kd.v_2
import md.c_2
import xg.e_2

/**
 * Every field is required. A JSON null throws while its key is read, and a missing key throws
 * after the object is closed.
 */
class PeldeRixNetworkJsonAdapter(
    moshi: F_2
) : q_2<PeldeRixNetwork>() {
    /**
     * Branch numbers in fromJson follow this order.
     */
    private val options = v_2.a_2.a("amount_to_pay", "early_repayment_created", "pay_date",
            "total_amount", "wallet_amount")
    /**
     * One adapter serves amount_to_pay, total_amount and wallet_amount.
     */
    private val amountAdapter: q_2<BigDecimal> = moshi.c(BigDecimal::class.java,
            emptySet<Annotation>(), "amountToPay"
    )
    private val booleanAdapter: q_2<Boolean> = moshi.c(Boolean::class.java,
            emptySet<Annotation>(), "peldeRixCreated"
    )
    private val payDateAdapter: q_2<e_2> = moshi.c(e_2::class.java,
            emptySet<Annotation>(), "payDate"
    )

    public override fun fromJson(reader: v_2): PeldeRixNetwork {
        var amountToPay: BigDecimal? = null
        var peldeRixCreated: Boolean? = null
        var payDate: e_2? = null
        var totalAmount: BigDecimal? = null
        var walletAmount: BigDecimal? = null
        reader.h0()
        while (reader.f()) {
            when (reader.P(options)) {
                -1 -> {
                    reader.b0()
                    reader.z()
                }
                0 -> amountToPay = amountAdapter.fromJson(reader) ?: throw c_2.m("amountToPay",
                        "amount_to_pay", reader)
                1 -> peldeRixCreated = booleanAdapter.fromJson(reader) ?: throw c_2.m(
                        "peldeRixCreated",
                        "early_repayment_created", reader
                )
                2 -> payDate = payDateAdapter.fromJson(reader) ?: throw c_2.m("payDate",
                        "pay_date", reader
                )
                3 -> totalAmount = amountAdapter.fromJson(reader) ?: throw c_2.m("totalAmount",
                        "total_amount", reader
                )
                4 -> walletAmount = amountAdapter.fromJson(reader) ?: throw c_2.m("walletAmount",
                        "wallet_amount", reader
                )
            }
        }
        reader.W0()
        // Missing keys are checked in constructor argument order, so only the first missing one is
        // reported.
        return PeldeRixNetwork(
                amountToPay = amountToPay ?: throw c_2.g("amountToPay", "amount_to_pay", reader),
                peldeRixCreated = peldeRixCreated ?: throw c_2.g("peldeRixCreated", "early_repayment_created",
                        reader),
                payDate = payDate ?: throw c_2.g("payDate", "pay_date", reader),
                totalAmount = totalAmount ?: throw c_2.g("totalAmount", "total_amount", reader),
                walletAmount = walletAmount ?: throw c_2.g("walletAmount", "wallet_amount", reader)
        )
    }

    override fun toJson(writer: B_2, value: PeldeRixNetwork?) {
        // A null value throws, so this adapter never writes JSON null for the object itself.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.o("amount_to_pay")
        amountAdapter.toJson(writer, value.amountToPay)
        writer.o("early_repayment_created")
        booleanAdapter.toJson(writer, value.peldeRixCreated)
        writer.o("pay_date")
        payDateAdapter.toJson(writer, value.payDate)
        writer.o("total_amount")
        amountAdapter.toJson(writer, value.totalAmount)
        writer.o("wallet_amount")
        amountAdapter.toJson(writer, value.walletAmount)
        writer.l()
    }

    override fun toString(): String {
        // 43 = 21 for "GeneratedJsonAdapter(" + 21 for "PeldeRixNetwork" + 1.
        return StringBuilder(43).append("GeneratedJsonAdapter(").append("PeldeRixNetwork").append(
                ')'
        ).toString()
    }
}
