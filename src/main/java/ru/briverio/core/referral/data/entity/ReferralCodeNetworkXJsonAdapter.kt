/*
 * Converts ReferralCodeNetworkX to and from JSON with Moshi. fromJson reads "code" as a string and
 * hands "referral_program" and "referrer" to adapters Moshi provides for those types. A JSON null
 * for any of them throws immediately, and a missing key throws after the object ends. toJson
 * writes the three keys in a fixed order.
 */
package ru.briverio.core.referral.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralCodeNetworkXJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReferralCodeNetworkX>() {
  /**
   * The index of each name is its branch number in fromJson: 0 code, 1 referral_program, 2
   * referrer.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code",
      "referral_program", "referrer")

  private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val referralProgramAdapter: JsonAdapter<ReferralProgram> = moshi.adapter(ReferralProgram::class.java,
      emptySet(), "referralProgram")

  private val referrerAdapter: JsonAdapter<Referrer> = moshi.adapter(Referrer::class.java,
      emptySet(), "referrer")

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(ReferralCodeNetworkX)") }

  /**
   * A repeated key overwrites the earlier value. Unknown keys are skipped and do not cause an
   * error.
   */
  override fun fromJson(reader: JsonReader): ReferralCodeNetworkX {
    var code: String? = null
    var referralProgram: ReferralProgram? = null
    var referrer: Referrer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
            "code", reader)
        // The nested object is parsed by the adapter Moshi supplies for ReferralProgram, so its
        // rules apply inside this value.
        1 -> referralProgram = referralProgramAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralProgram",
            "referral_program", reader)
        2 -> referrer = referrerAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referrer",
            "referrer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched key must be skipped before its value, or the reader would be out of step
          // with the object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required fields are checked in order, so with code and referrer both missing, the error
    // names code.
    return ReferralCodeNetworkX(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        referralProgram = referralProgram ?: throw Util.missingProperty("referralProgram",
            "referral_program", reader),
        referrer = referrer ?: throw Util.missingProperty("referrer", "referrer",
            reader)
        )
  }

  /**
   * A null value throws rather than producing JSON null. Wrap the adapter in nullSafe() for
   * nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: ReferralCodeNetworkX?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value_.code)
    writer.name("referral_program")
    referralProgramAdapter.toJson(writer, value_.referralProgram)
    writer.name("referrer")
    referrerAdapter.toJson(writer, value_.referrer)
    writer.endObject()
  }
}
