package ru.briverio.core.domain.model

import kd.B_2
import kd.F_2
import kd.J_2
import kd.q_2
import kd.v_2
import md.c_2

class StretchFinalizeRequestJsonAdapter(
  moshi: F_2
) : q_2<StretchFinalizeRequest>() {
  val options: v_2.a_2 = v_2.a_2.a("loan_guids", "variant", "is_free")

  /**
   * Elements use the boxed Integer type, since a generic List cannot hold primitive ints.
   */
  val listOfIntAdapter: q_2<List<Int>> = moshi.c(J_2.d(List::class.java, Int::class.javaObjectType),
      emptySet(), "loanGuids")

  val intAdapter: q_2<Int> = moshi.c(Int::class.javaPrimitiveType,
      emptySet(), "variant")

  val booleanAdapter: q_2<Boolean> = moshi.c(Boolean::class.javaPrimitiveType,
      emptySet(), "isFree")

  override fun fromJson(reader: v_2) = reader.run {
    h0()
    var _loanGuids: List<Int>? = null
    var _variant: Int? = null
    var _isFree: Boolean? = null
    while (f()) {
      // 0 is loan_guids, 1 is variant and 2 is is_free, matching the order in options.
      when (P(options)) {
        -1 -> {
          b0()
          z()
        }
        0 -> {
          _loanGuids = listOfIntAdapter.fromJson(this)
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
        2 -> {
          _isFree = booleanAdapter.fromJson(this)
          // An explicit null for is_free is rejected rather than treated as false.
          if (_isFree == null) {
            throw c_2.m("isFree", "is_free", this)
          }
        }
      }
    }
    W0()
    // Each missing key leaves its variable null and throws here, so all three are required.
    StretchFinalizeRequest(
      loanGuids = _loanGuids ?: throw c_2.g("loanGuids", "loan_guids", this),
      variant = _variant ?: throw c_2.g("variant", "variant", this),
      isFree = _isFree ?: throw c_2.g("isFree", "is_free", this)
    )
  }


  override fun toJson(writer: B_2, value_: StretchFinalizeRequest?): Unit =
      writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options: loan_guids, variant, is_free.
    c()
    o("loan_guids")
    listOfIntAdapter.toJson(writer, value_.loanGuids)
    o("variant")
    intAdapter.toJson(writer, value_.variant)
    o("is_free")
    booleanAdapter.toJson(writer, value_.isFree)
    l()
  }


  override fun toString(): String = "GeneratedJsonAdapter(StretchFinalizeRequest)"
}
