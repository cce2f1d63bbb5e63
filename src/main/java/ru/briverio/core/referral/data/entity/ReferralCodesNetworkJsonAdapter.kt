package ru.briverio.core.referral.data.entity

import kd.B_2
import kd.F_2
import kd.J_2
import kd.q_2
import kd.v_2
import md.c_2

class ReferralCodesNetworkJsonAdapter(moshi: F_2) : q_2<ReferralCodesNetwork>() {
  /**
   * Position 0 in this list selects the data branch in fromJson.
   */
  private val options: v_2.a_2 = v_2.a_2.a("data")

  private val dataAdapter: q_2<List<ReferralCodeNetwork>> =
      moshi.c(J_2.d(List::class.java, ReferralCodeNetwork::class.java),
      emptySet(), "data")


  override fun fromJson(reader: v_2): ReferralCodesNetwork? {
    var data: List<ReferralCodeNetwork>? = null
    reader.h0()
    while (reader.f()) {
      when (reader.P(options)) {
        // An explicit null for data throws instead of yielding an empty list.
        0 -> data = dataAdapter.fromJson(reader) ?: throw c_2.m("data_",
            "data", reader)
        -1 -> {
          reader.b0()
          reader.z()
        }
      }
    }
    reader.W0()
    // A body without a data key throws here, after unknown keys were skipped.
    return ReferralCodesNetwork(
        data = data ?: throw c_2.g("data_", "data",
        reader)
    )
  }

  override fun toJson(writer: B_2, value: ReferralCodesNetwork?) {
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.c()
    writer.o("data")
    dataAdapter.toJson(writer, value.data)
    writer.l()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ReferralCodesNetwork)"
}
