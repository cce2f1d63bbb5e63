/*
 * Converts AvailableDate to and from a JSON object with the keys amount, billing_chain, date and
 * schedule. The constructor asks the Moshi instance for one delegate adapter per field type.
 * fromJson matches each key against the options table, hands the value to the matching delegate
 * and builds the object once the closing brace is read. All four fields are required: a JSON null
 * throws right away, while an absent key throws only after the whole object has been read.
 */
package ru.briverio.paymentsbg.data.source.remote.models

import java.math.BigDecimal
import com.squareup.moshi.JsonWriter as B_2
import com.squareup.moshi.Moshi as F_2
import com.squareup.moshi.Types as J_2
import com.squareup.moshi.JsonAdapter as q_2
import com.squareup.moshi.JsonReader as v_2
import com.squareup.moshi.internal.Util as c_2
import org.threeten.bp.LocalDate

class AvailableDateJsonAdapter(
  moshi: F_2
) : q_2<AvailableDate>() {
  /**
   * The key order here fixes the indices 0 to 3 that selectName returns in fromJson, so adding or
   * reordering keys means renumbering the when branches.
   */
  private val options: v_2.Options = v_2.Options.of("amount", "billing_chain", "date", "schedule")

  private val amountAdapter: q_2<BigDecimal> =
      moshi.adapter(BigDecimal::class.java, emptySet(), "amount")

  private val billingChainAdapter: q_2<Int> =
      moshi.adapter(Int::class.java, emptySet(), "billingChain")

  private val dateAdapter: q_2<LocalDate> = moshi.adapter(LocalDate::class.java, emptySet(),
      "date")

  /**
   * List<Schedule> is built with Types.newParameterizedType so that Moshi resolves an adapter for
   * the element type rather than for a raw List.
   */
  private val scheduleAdapter: q_2<List<Schedule>> =
      moshi.adapter(J_2.newParameterizedType(List::class.java, Schedule::class.java),
      emptySet(), "schedule")

  override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(AvailableDate)") }

  override fun fromJson(reader: v_2): AvailableDate {
    var amount: BigDecimal? = null
    var billingChain: Int? = null
    var date: LocalDate? = null
    var schedule: List<Schedule>? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> amount = amountAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("amount",
            "amount", reader)
        1 -> billingChain = billingChainAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("billingChain",
            "billing_chain", reader)
        2 -> date = dateAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("date", "date", reader)
        3 -> schedule = scheduleAdapter.fromJson(reader) ?: throw c_2.unexpectedNull("schedule",
            "schedule", reader)
        -1 -> {
          // Unknown field: skip its name and value
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AvailableDate(
        amount = amount ?: throw c_2.missingProperty("amount", "amount",
            reader),
        billingChain = billingChain ?: throw c_2.missingProperty("billingChain", "billing_chain",
            reader),
        date = date ?: throw c_2.missingProperty("date", "date", reader),
        schedule = schedule ?: throw c_2.missingProperty("schedule", "schedule", reader)
    )
  }

  override fun toJson(writer: B_2, value_: AvailableDate?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("billing_chain")
    billingChainAdapter.toJson(writer, value_.billingChain)
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("schedule")
    scheduleAdapter.toJson(writer, value_.schedule)
    writer.endObject()
  }
}
