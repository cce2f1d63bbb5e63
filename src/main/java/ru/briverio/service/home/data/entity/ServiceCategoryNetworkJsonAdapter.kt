package ru.briverio.service.home.data.entity

import kd.B_2
import kd.F_2
import kd.q_2
import kd.v_2
import md.c_2

class ServiceCategoryNetworkJsonAdapter(
  moshi: F_2
) : q_2<ServiceCategoryNetwork>() {

  /**
   * Index 0 is id and 1 is name in the when below.
   */
  private val options: v_2.a_2 = v_2.a_2.a("id", "name")

  private val idAdapter: q_2<Int> = moshi.c(Int::class.javaPrimitiveType!!,
      emptySet(), "id")

  private val nameAdapter: q_2<String> = moshi.c(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: v_2): ServiceCategoryNetwork {
    var id: Int? = null
    var name: String? = null
    reader.h0()
    while (reader.f()) {
      when (reader.P(options)) {
        0 -> {
          // An explicit null throws here, while an absent key throws only after the object ends.
          id = idAdapter.fromJson(reader) ?: throw c_2.m("id", "id",
              reader)
        }
        1 -> {
          name = nameAdapter.fromJson(reader) ?: throw c_2.m("name",
              "name", reader)
        }
        -1 -> {
          // Unknown field: skip its name and value
          reader.b0()
          reader.z()
        }
      }
    }
    reader.W0()
    return ServiceCategoryNetwork(
        id = id ?: throw c_2.g("id", "id", reader),
        name = name ?: throw c_2.g("name", "name", reader))
  }

  override fun toJson(writer: B_2, value_: ServiceCategoryNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    writer.o("id")
    idAdapter.toJson(writer, value_.id)
    writer.o("name")
    nameAdapter.toJson(writer, value_.name)
    writer.l()
  }

  /**
   * Capacity 44 is 21 for the prefix, 22 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("ServiceCategoryNetwork").append(')') }
}
