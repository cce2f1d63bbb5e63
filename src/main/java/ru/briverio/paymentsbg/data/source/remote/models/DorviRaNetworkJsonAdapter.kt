package ru.briverio.paymentsbg.data.source.remote.models

import kd.B_2
import kd.F_2
import kd.J_2
import kd.q_2
import kd.v_2
import md.c_2
import org.threeten.bp.LocalDate

class DorviRaNetworkJsonAdapter(
  moshi: F_2
) : q_2<DorviRaNetwork>() {
  /**
   * The fromJson branches 0, 1 and 2 follow this order of names.
   */
  private val options: v_2.a_2 = v_2.a_2.a("available_dates", "current_date", "document")

  private val availableDatesAdapter: q_2<List<AvailableDate>> =
      moshi.c(J_2.d(List::class.java, AvailableDate::class.java), emptySet(), "availableDates")

  private val currentDateAdapter: q_2<LocalDate> =
      moshi.c(LocalDate::class.java, emptySet(), "currentDate")

  private val documentAdapter: q_2<String> =
      moshi.c(String::class.java, emptySet(), "document")

  /**
   * 41 is the exact string length: 21 for the prefix, 19 for DorviRaNetwork and one for the
   * paren.
   */
  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(DorviRaNetwork)") }

  override fun fromJson(reader: v_2): DorviRaNetwork {
    var availableDates: List<AvailableDate>? = null
    var currentDate: LocalDate? = null
    var document: String? = null
    reader.h0()
    while (reader.f()) {
      when (reader.P(options)) {
        // A null result from the list adapter throws here instead of becoming an empty list.
        0 -> availableDates = availableDatesAdapter.fromJson(reader) ?: throw c_2.m(
            "availableDates", "available_dates", reader)
        1 -> currentDate = currentDateAdapter.fromJson(reader) ?: throw c_2.m(
            "currentDate", "current_date", reader)
        2 -> document = documentAdapter.fromJson(reader) ?: throw c_2.m("document",
            "document", reader)
        -1 -> {
          // Unknown field: skip its name and value
          reader.b0()
          reader.z()
        }
      }
    }
    // Each missing key leaves its local null, so construction below throws for it.
    reader.W0()
    return DorviRaNetwork(
        availableDates = availableDates ?: throw c_2.g("availableDates",
            "available_dates", reader),
        currentDate = currentDate ?: throw c_2.g("currentDate", "current_date",
            reader),
        document = document ?: throw c_2.g("document", "document", reader)
    )
  }

  override fun toJson(writer: B_2, value_: DorviRaNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    // Keys are written with the same spelling as in options, so the output uses the names that
    // fromJson matches.
    writer.o("available_dates")
    availableDatesAdapter.toJson(writer, value_.availableDates)
    writer.o("current_date")
    currentDateAdapter.toJson(writer, value_.currentDate)
    writer.o("document")
    documentAdapter.toJson(writer, value_.document)
    writer.l()
  }
}
