package ru.briverio.core.domain.model

import kd.B_2
import kd.F_2
import kd.J_2
import kd.q_2
import kd.v_2
import md.c_2

class ContentRequestJsonAdapter(
  moshi: F_2
) : q_2<ContentRequest>() {
  val options: v_2.a_2 = v_2.a_2.a("loan_guids", "variant")

  /**
   * Elements use the boxed Integer type, because a generic List cannot hold primitive ints.
   */
  val listOfIntAdapter: q_2<List<Int>> = moshi.c(J_2.d(List::class.java, Int::class.javaObjectType),
      emptySet(), "loanGuids")

  val intAdapter: q_2<Int> = moshi.c(Int::class.javaPrimitiveType, emptySet(),
      "variant")

  override fun fromJson(reader: v_2) = reader.run {
    h0()
    var _loanGuids: List<Int>? = null
    var _variant: Int? = null
    while (f()) {
      // 0 is loan_guids and 1 is variant, matching the order in options; the -1 branch assigns no
      // field.
      when (P(options)) {
        -1 -> {
          b0()
          z()
        }
        0 -> {
          _loanGuids = listOfIntAdapter.fromJson(this)
          // An explicit null list fails here instead of becoming an empty list.
          if (_loanGuids == null) {
            throw c_2.m("loanGuids", "loan_guids", this)
          }
        }
        1 -> {
          _variant = intAdapter.fromJson(this)
          if (_variant == null) {
            throw c_2.m("variant", "variant", this)
          }
        }
      }
    }
    W0()
    // A missing loan_guids or variant key leaves its variable null and throws here.
    ContentRequest(
      loanGuids = _loanGuids ?: throw c_2.g("loanGuids", "loan_guids", this),
      variant = _variant ?: throw c_2.g("variant", "variant", this)
    )
  }


  override fun toJson(writer: B_2, value_: ContentRequest?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, loan_guids first.
    c()
    o("loan_guids")
    listOfIntAdapter.toJson(writer, value_.loanGuids)
    o("variant")
    intAdapter.toJson(writer, value_.variant)
    l()
  }


  override fun toString(): String = "GeneratedJsonAdapter(ContentRequest)"
}
