package ru.briverio.core.domain

import kd.B_2
import kd.F_2
import kd.q_2
import kd.v_2
import md.c_2

class ScreenResolutionJsonAdapter(
  moshi: F_2
) : q_2<ScreenResolution>() {
  val options: v_2.a_2 = v_2.a_2.a("width", "height")

  val intAdapter: q_2<Int> = moshi.c(Int::class.java,
      emptySet(), "width")

  override fun fromJson(reader: v_2) = reader.run {
    h0()
    var _width: Int? = null
    var _height: Int? = null
    while (f()) {
      // Branch numbers follow the order of names in options: 0 is width, 1 is height. Keep the two
      // in step.
      when (P(options)) {
        -1 -> {
          b0()
          z()
        }
        0 -> {
          _width = intAdapter.fromJson(this)
          // An explicit null for width is rejected here rather than stored.
          if (_width == null) {
            throw c_2.m("width", "width", this)
          }
        }
        1 -> {
          _height = intAdapter.fromJson(this)
          if (_height == null) {
            throw c_2.m("height", "height", this)
          }
        }
      }
    }
    W0()
    // A key absent from the input leaves its variable null and fails here, so both fields are
    // required.
    ScreenResolution(
      width = _width ?: throw c_2.g("width", "width", this),
      height = _height ?: throw c_2.g("height", "height", this)
    )
  }


  override fun toJson(writer: B_2, value_: ScreenResolution?): Unit =
      writer.run {
    // A null value is rejected instead of being written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    c()
    o("width")
    intAdapter.toJson(writer, value_.width)
    o("height")
    intAdapter.toJson(writer, value_.height)
    l()
  }


  override fun toString(): String = "GeneratedJsonAdapter(ScreenResolution)"
}
