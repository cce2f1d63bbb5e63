/*
 * Converts ReferralProgram to and from a JSON object with four keys, sharing one String adapter
 * across the three text fields and using a Double adapter for the bonus. Reading fills nullable
 * locals in whatever order the keys arrive, and builds the object only after endObject, so a key
 * that appears twice keeps its last value.
 */
package ru.briverio.core.referral.data.entity

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.`internal`.Util

class ReferralProgramJsonAdapter(moshi: Moshi) : JsonAdapter<ReferralProgram>() {
  /**
   * Option indexes 0 to 3 match the when branches in fromJson, so the key order here and those
   * branch numbers must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("guid",
      "referral_bonus", "referral_description", "terms_of_the_program_url")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "guid")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "referralBonus")


  override fun fromJson(reader: JsonReader): ReferralProgram? {
    var guid: String? = null
    var referralBonus: Double? = null
    var referralDescription: String? = null
    var termsOfTheProgramUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: {"referral_bonus": 5, "guid": "x"} fills index 1 as 5.0, then index 0; the
      // description and URL stay null, so construction throws missingProperty for
      // referralDescription.
      when (reader.selectName(options)) {
        0 -> guid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guid",
            "guid", reader)
        1 -> referralBonus = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "referralBonus", "referral_bonus", reader)
        2 -> referralDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralDescription",
            "referral_description", reader)
        3 -> termsOfTheProgramUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("termsOfTheProgramUrl",
            "terms_of_the_program_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ReferralProgram(
        guid = guid ?: throw Util.missingProperty("guid", "guid", reader),
        referralBonus = referralBonus ?: throw Util.missingProperty("referralBonus", "referral_bonus", reader),
        referralDescription = referralDescription ?: throw Util.missingProperty("referralDescription",
        "referral_description", reader),
        termsOfTheProgramUrl = termsOfTheProgramUrl ?: throw Util.missingProperty("termsOfTheProgramUrl",
            "terms_of_the_program_url", reader)
    )
  }

  /**
   * Writes all four keys in a fixed order, whatever order they were read in. A null value throws,
   * so callers that need null output must wrap the adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: ReferralProgram?) {
    value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("guid")
    stringAdapter.toJson(writer, value.guid)
    writer.name("referral_bonus")
    doubleAdapter.toJson(writer, value.referralBonus)
    writer.name("referral_description")
    stringAdapter.toJson(writer, value.referralDescription)
    writer.name("terms_of_the_program_url")
    stringAdapter.toJson(writer, value.termsOfTheProgramUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ReferralProgram)"
}
