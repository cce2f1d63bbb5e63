package ru.briverio.paymentsbg.data.source.remote.models

import kd.B_2
import kd.F_2
import kd.q_2
import kd.v_2
import md.c_2
import app.payments.mapping.StringFormats
import org.threeten.bp.LocalDate
import java.math.BigDecimal

/**
 * Reads and writes Schedule as a JSON object with required amount and date fields; names not in
 * options go to the -1 branch.
 */
class ScheduleJsonAdapter(moshi: F_2) : q_2<Schedule>() {

    val options = v_2.a_2.a("amount", "date")

    val amountAdapter = moshi.c<BigDecimal>(BigDecimal::class.java, emptySet(), "amount")

    val dateAdapter = moshi.c<LocalDate>(LocalDate::class.java, emptySet(), "date")

    override fun fromJson(reader: v_2): Schedule {
        reader.h0()
        var amount: BigDecimal? = null
        var date: LocalDate? = null

        while (reader.f()) {
            // Branch numbers follow the order of names in options, so reordering that list means
            // reordering these branches.
            when (reader.P(options)) {
                // An explicit null throws here, while a missing field throws only after the loop,
                // when Schedule is built.
                0 -> amount = amountAdapter.fromJson(reader) ?: throw c_2.m("amount", "amount", reader)
                1 -> date = dateAdapter.fromJson(reader) ?: throw c_2.m("date", "date", reader)
                -1 -> {
                    reader.b0()
                    reader.z()
                }
            }
        }
        reader.W0()
        return Schedule(
            amount = amount ?: throw c_2.g("amount", "amount", reader),
            date = date ?: throw c_2.g("date", "date", reader)
        )
    }

    override fun toJson(writer: B_2, value: Schedule?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.o("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.o("date")
        dateAdapter.toJson(writer, value.date)
        writer.l()
    }

    /**
     * 30 is the length of the string passed.
     */
    override fun toString() = StringFormats.build(30, "GeneratedJsonAdapter(Schedule)")
}
