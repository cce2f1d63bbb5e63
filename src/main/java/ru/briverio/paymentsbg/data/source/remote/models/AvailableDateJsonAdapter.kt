package ru.briverio.paymentsbg.data.source.remote.models

import java.math.BigDecimal
import kd.B_2
import kd.F_2
import kd.J_2
import kd.q_2
import kd.v_2
import md.c_2
import org.threeten.bp.LocalDate

class AvailableDateJsonAdapter(
  moshi: F_2
) : q_2<AvailableDate>() {
  /**
   * The fromJson branches 0 to 3 follow this name order, so reordering the names without the
   * branches swaps the fields.
   */
  private val options: v_2.a_2 = v_2.a_2.a("amount", "billing_chain", "date", "schedule")

  private val amountAdapter: q_2<BigDecimal> =
      moshi.c(BigDecimal::class.java, emptySet(), "amount")

  private val billingChainAdapter: q_2<Int> =
      moshi.c(Int::class.java, emptySet(), "billingChain")

  private val dateAdapter: q_2<LocalDate> = moshi.c(LocalDate::class.java, emptySet(),
      "date")

  private val scheduleAdapter: q_2<List<Schedule>> =
      moshi.c(J_2.d(List::class.java, Schedule::class.java),
      emptySet(), "schedule")

  /**
   * 35 is the exact string length: 21 for the prefix, 13 for AvailableDate and one for the closing
   * paren.
   */
  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(AvailableDate)") }

  override fun fromJson(reader: v_2): AvailableDate {
    var amount: BigDecimal? = null
    var billingChain: Int? = null
    var date: LocalDate? = null
    var schedule: List<Schedule>? = null
    reader.h0()
    // An explicit null for any known key throws at once instead of leaving the field unset.
    while (reader.f()) {
      when (reader.P(options)) {
        0 -> amount = amountAdapter.fromJson(reader) ?: throw c_2.m("amount",
            "amount", reader)
        1 -> billingChain = billingChainAdapter.fromJson(reader) ?: throw c_2.m("billingChain",
            "billing_chain", reader)
        2 -> date = dateAdapter.fromJson(reader) ?: throw c_2.m("date", "date", reader)
        3 -> schedule = scheduleAdapter.fromJson(reader) ?: throw c_2.m("schedule",
            "schedule", reader)
        -1 -> {
          // Unknown field: skip its name and value
          reader.b0()
          reader.z()
        }
      }
    }
    // A key that never appeared leaves its local null, so the constructor call below throws for
    // it.
    reader.W0()
    return AvailableDate(
        amount = amount ?: throw c_2.g("amount", "amount",
            reader),
        billingChain = billingChain ?: throw c_2.g("billingChain", "billing_chain",
            reader),
        date = date ?: throw c_2.g("date", "date", reader),
        schedule = schedule ?: throw c_2.g("schedule", "schedule", reader)
    )
  }

  override fun toJson(writer: B_2, value_: AvailableDate?) {
    if (value_ == null) {
      // A null value is rejected instead of being written as a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.o("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.o("billing_chain")
    billingChainAdapter.toJson(writer, value_.billingChain)
    writer.o("date")
    dateAdapter.toJson(writer, value_.date)
    writer.o("schedule")
    scheduleAdapter.toJson(writer, value_.schedule)
    writer.l()
  }
}
