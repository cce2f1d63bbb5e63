package ru.briverio.core.dorviRa.data.model

import kd.B_2
import kd.F_2
import kd.q_2
import kd.v_2
import md.c_2

public class ShiftNetworkForDashboardJsonAdapter(
  moshi: F_2,
) : q_2<ShiftNetworkForDashboard>() {
  private val options: v_2.a_2 = v_2.a_2.a("data")

  private val dataAdapter: q_2<DataForDashboard> = moshi.c(DataForDashboard::class.java, emptySet(), "data")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ShiftNetworkForDashboard").append(')') }


  /**
   * Index 0 is the only option, "data". A null value throws at once, and a missing key throws
   * after the loop, so no result is built without data.
   */
  override fun fromJson(reader: v_2): ShiftNetworkForDashboard {
    var `data`: DataForDashboard? = null
    reader.h0()
    while (reader.f()) {
      when (reader.P(options)) {
        0 -> {
            `data` = dataAdapter.fromJson(reader) ?: throw c_2.m("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.b0()
          reader.z()
        }
      }
    }
    reader.W0()
    return ShiftNetworkForDashboard(
      `data` = `data` ?: throw c_2.g("data_", "data", reader)
    )
  }

  /**
   * Writes exactly one key; unknown keys skipped on reading are not kept.
   */
  override fun toJson(writer: B_2, value: ShiftNetworkForDashboard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.o("data")
    dataAdapter.toJson(writer, value.`data`)
    writer.l()
  }
}
