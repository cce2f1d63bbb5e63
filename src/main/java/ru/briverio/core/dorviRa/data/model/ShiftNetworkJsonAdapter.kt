package ru.briverio.core.dorviRa.data.model

import java.lang.reflect.Constructor
import kd.B_2
import kd.F_2
import kd.q_2
import kd.v_2
import md.c_2

public class ShiftNetworkJsonAdapter(
  moshi: F_2,
) : q_2<ShiftNetwork>() {
  private val options: v_2.a_2 = v_2.a_2.a("data", "agreement")

  private val dataAdapter: q_2<Data> = moshi.c(Data::class.java, emptySet(), "data")

  private val agreementAdapter: q_2<Agreement> = moshi.c(Agreement::class.java,
      emptySet(), "agreement")

  @Volatile
  private var constructorRef: Constructor<ShiftNetwork>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ShiftNetwork").append(')') }


  override fun fromJson(reader: v_2): ShiftNetwork {
    var data_: Data? = null
    var agreement: Agreement? = null
    // Bit 1 (value 2) marks agreement as still defaulted. Reading the key clears that bit, turning
    // -1 into -3.
    var mask0 = -1
    reader.h0()
    while (reader.f()) {
      when (reader.P(options)) {
        0 -> {
            data_ = dataAdapter.fromJson(reader) ?: throw c_2.m("data_", "data", reader)
        }
        1 -> {
          agreement = agreementAdapter.fromJson(reader) ?: throw c_2.m("agreement", "agreement", reader)
          // Clear the default-value bit of the agreement parameter.
          mask0 = mask0 and -3
        }
        -1 -> {
          // Unknown name, skip it.
          reader.b0()
          reader.z()
        }
      }
    }
    reader.W0()
    // -3 means every defaultable parameter was present, so the plain constructor runs and no
    // default is applied.
    if (mask0 == -3) {
      @Suppress("UNCHECKED_CAST")
      return ShiftNetwork(
        data = data_ ?: throw c_2.g("data_", "data", reader),
        agreement = agreement as Agreement
      )
    }
    // Otherwise the Kotlin defaults constructor is looked up once and cached. The mask tells it
    // which parameters take their declared defaults.
    val localConstructor: Constructor<ShiftNetwork> = this.constructorRef ?:
        ShiftNetwork::class.java.getDeclaredConstructor(Data::class.java, Agreement::class.java,
        Int::class.javaPrimitiveType, c_2.c).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
      data_ ?: throw c_2.g("data_", "data", reader),
      agreement,
      mask0,
      null
    )
  }

  override fun toJson(writer: B_2, value: ShiftNetwork?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.o("data")
    dataAdapter.toJson(writer, value.data)
    writer.o("agreement")
    agreementAdapter.toJson(writer, value.agreement)
    writer.l()
  }
}
