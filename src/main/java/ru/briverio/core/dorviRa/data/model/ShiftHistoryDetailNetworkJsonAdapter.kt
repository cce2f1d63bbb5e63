package ru.briverio.core.dorviRa.data.model

import kd.B_2
import kd.F_2
import kd.q_2
import kd.v_2
import md.c_2

public class ShiftHistoryDetailNetworkJsonAdapter(
  moshi: F_2,
) : q_2<ShiftHistoryDetailNetwork>() {
  private val options: v_2.a_2 = v_2.a_2.a("data")

  private val dataAdapter: q_2<DataX> = moshi.c(DataX::class.java, emptySet(), "data")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ShiftHistoryDetailNetwork").append(')') }


  /**
   * A missing "data" key and an explicit null both throw, so a parsed ShiftHistoryDetailNetwork
   * always holds a DataX; other keys are skipped.
   */
  override fun fromJson(reader: v_2): ShiftHistoryDetailNetwork {
    var data_: DataX? = null
    reader.h0()
    while (reader.f()) {
      when (reader.P(options)) {
        0 -> {
            data_ = dataAdapter.fromJson(reader) ?: throw c_2.m("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.b0()
          reader.z()
        }
      }
    }
    reader.W0()
    return ShiftHistoryDetailNetwork(
      data = data_ ?: throw c_2.g("data_", "data", reader)
    )
  }

  /**
   * A null value is rejected rather than written out as JSON null.
   */
  override fun toJson(writer: B_2, value: ShiftHistoryDetailNetwork?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.o("data")
    dataAdapter.toJson(writer, value.data)
    writer.l()
  }
}
