package ru.briverio.profile.main.data.entity

import java.math.BigDecimal
import kd.B_2
import kd.F_2
import kd.q_2
import kd.v_2
import md.c_2
import xg.e_2

/**
 * All three keys are required. A JSON null throws when it is read, and a missing key throws when
 * the result is built.
 */
class IncomeNetworkJsonAdapter(
    moshi: F_2
) : q_2<IncomeNetwork>() {
    /**
     * Branch numbers in fromJson follow this order.
     */
    private val options = v_2.a_2.a("amount", "date", "kind")
    private val amountAdapter: q_2<BigDecimal> = moshi.c(BigDecimal::class.java,
            emptySet(), "amount"
    )
    private val dateAdapter: q_2<e_2> = moshi.c(e_2::class.java,
            emptySet(), "date"
    )
    private val kindAdapter: q_2<String> = moshi.c(String::class.java,
            emptySet(), "kind"
    )

    public override fun fromJson(reader: v_2): IncomeNetwork {
        var amount: BigDecimal? = null
        var date: e_2? = null
        var kind: String? = null
        reader.h0()
        while (reader.f()) {
            when (reader.P(options)) {
                -1 -> {
                    reader.b0()
                    reader.z()
                }
                0 -> amount = amountAdapter.fromJson(reader) ?: throw c_2.m("amount", "amount",
                        reader
                )
                1 -> date = dateAdapter.fromJson(reader) ?: throw c_2.m("date", "date", reader)
                2 -> kind = kindAdapter.fromJson(reader) ?: throw c_2.m("kind", "kind", reader)
            }
        }
        reader.W0()
        // Missing keys are checked in the order amount, date, kind, so only the first missing one
        // is reported.
        return IncomeNetwork(
                amount = amount ?: throw c_2.g("amount", "amount", reader),
                date = date ?: throw c_2.g("date", "date", reader),
                kind = kind ?: throw c_2.g("kind", "kind", reader)
        )
    }

    override fun toJson(writer: B_2, value: IncomeNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.o("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.o("date")
        dateAdapter.toJson(writer, value.date)
        writer.o("kind")
        kindAdapter.toJson(writer, value.kind)
        writer.l()
    }

    override fun toString(): String {
        // 35 = 21 + 13 for "IncomeNetwork" + 1.
        return StringBuilder(35).append("GeneratedJsonAdapter(").append("IncomeNetwork").append(
                ')'
        ).toString()
    }
}
