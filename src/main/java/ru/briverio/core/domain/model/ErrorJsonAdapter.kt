package ru.briverio.core.domain.model

import kd.B_2
import kd.F_2
import kd.J_2
import kd.q_2
import kd.v_2
import md.c_2

class ErrorJsonAdapter(
  moshi: F_2
) : q_2<Error>() {
  val options: v_2.a_2 = v_2.a_2.a("base")

  val listOfStringAdapter: q_2<List<String>> =
      moshi.c(J_2.d(List::class.java, String::class.java),
      emptySet(), "base")

  override fun fromJson(reader: v_2) = reader.run {
    h0()
    var _base: List<String>? = null
    while (f()) {
      // Only branch 0 assigns _base; the -1 branch leaves it untouched.
      when (P(options)) {
        -1 -> {
          b0()
          z()
        }
        0 -> {
          _base = listOfStringAdapter.fromJson(this)
          // An explicit null list fails here instead of defaulting to empty.
          if (_base == null) {
            throw c_2.m("base", "base", this)
          }
        }
      }
    }
    W0()
    // A payload without a base key throws here, so base is required.
    Error(
      base = _base ?: throw c_2.g("base", "base", this)
    )
  }


  override fun toJson(writer: B_2, value_: Error?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    c()
    o("base")
    listOfStringAdapter.toJson(writer, value_.base)
    l()
  }


  override fun toString(): String = "GeneratedJsonAdapter(Error)"
}
