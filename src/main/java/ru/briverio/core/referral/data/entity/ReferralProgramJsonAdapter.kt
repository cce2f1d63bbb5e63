package ru.briverio.core.referral.data.entity

import kd.B_2
import kd.F_2
import kd.q_2
import kd.v_2
import md.c_2

class ReferralProgramJsonAdapter(moshi: F_2) : q_2<ReferralProgram>() {
  /**
   * Order matters: positions 0 to 3 match the branches in fromJson, so keep both in step.
   */
  private val options: v_2.a_2 = v_2.a_2.a("guid",
      "referral_bonus", "referral_description", "terms_of_the_program_url")

  /**
   * One string adapter serves guid, description and URL alike.
   */
  private val stringAdapter: q_2<String> =
      moshi.c(String::class.java, emptySet(), "guid")

  private val doubleAdapter: q_2<Double> = moshi.c(Double::class.java, emptySet(),
      "referralBonus")


  override fun fromJson(reader: v_2): ReferralProgram? {
    var guid: String? = null
    var referralBonus: Double? = null
    var referralDescription: String? = null
    var termsOfTheProgramUrl: String? = null
    reader.h0()
    while (reader.f()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.P(options)) {
        0 -> guid = stringAdapter.fromJson(reader) ?: throw c_2.m("guid",
            "guid", reader)
        // The bonus is read as a Double here, while ReferralProgramNetwork declares it an Int.
        1 -> referralBonus = doubleAdapter.fromJson(reader) ?: throw c_2.m(
            "referralBonus", "referral_bonus", reader)
        2 -> referralDescription = stringAdapter.fromJson(reader) ?: throw c_2.m("referralDescription",
            "referral_description", reader)
        3 -> termsOfTheProgramUrl = stringAdapter.fromJson(reader) ?: throw c_2.m("termsOfTheProgramUrl",
            "terms_of_the_program_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.b0()
          reader.z()
        }
      }
    }
    reader.W0()
    // Missing keys are caught only here, once the whole object is read; explicit nulls already
    // threw above.
    return ReferralProgram(
        guid = guid ?: throw c_2.g("guid", "guid", reader),
        referralBonus = referralBonus ?: throw c_2.g("referralBonus", "referral_bonus", reader),
        referralDescription = referralDescription ?: throw c_2.g("referralDescription",
        "referral_description", reader),
        termsOfTheProgramUrl = termsOfTheProgramUrl ?: throw c_2.g("termsOfTheProgramUrl",
            "terms_of_the_program_url", reader)
    )
  }

  override fun toJson(writer: B_2, value: ReferralProgram?) {
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.c()
    // Keys are written in a fixed order, whatever order they were read in.
    writer.o("guid")
    stringAdapter.toJson(writer, value.guid)
    writer.o("referral_bonus")
    doubleAdapter.toJson(writer, value.referralBonus)
    writer.o("referral_description")
    stringAdapter.toJson(writer, value.referralDescription)
    writer.o("terms_of_the_program_url")
    stringAdapter.toJson(writer, value.termsOfTheProgramUrl)
    writer.l()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ReferralProgram)"
}
