/*
 * Converts ReferralCodeNetwork to and from JSON with Moshi. fromJson matches each key against the
 * options table, reads its value with the matching adapter, and keeps it in a nullable local.
 * After the object ends, any local that is still null raises missingProperty. toJson writes all
 * eight keys in table order. A single String adapter serves every text field.
 */
package ru.briverio.core.referral.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReferralCodeNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReferralCodeNetwork>() {
  /**
   * Positions 0 to 7 are the branch numbers in fromJson, so reordering these names without
   * changing the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("active", "code",
      "created_at", "id", "referral_link", "referral_program_guid", "sharing_text",
      "referral_program")

  /**
   * Requests the primitive boolean type because active is non-nullable.
   */
  private val activeAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "active")

  /**
   * This String adapter is also used for created_at, referral_link, referral_program_guid and
   * sharing_text, not only for code.
   */
  private val codeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "code")

  private val idAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!,
      emptySet(), "id")

  private val referralProgramAdapter: JsonAdapter<ReferralProgramNetwork> = moshi.adapter(ReferralProgramNetwork::class.java,
      emptySet(), "referralProgram")

  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(ReferralCodeNetwork)") }

  /**
   * The locals start as null so the code can tell which keys were seen. If a key occurs twice, the
   * later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): ReferralCodeNetwork {
    var active: Boolean? = null
    var code: String? = null
    var createdAt: String? = null
    var id: Int? = null
    var referralLink: String? = null
    var referralProgramGuid: String? = null
    var sharingText: String? = null
    var referralProgram: ReferralProgramNetwork? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any field throws unexpectedNull immediately, naming both the Kotlin
        // property and the JSON key.
        0 -> active = activeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
            "active", reader)
        1 -> code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
            "code", reader)
        // createdAt is kept as the raw string and is not parsed into a date.
        2 -> createdAt = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        3 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        4 -> referralLink = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralLink",
            "referral_link", reader)
        5 -> referralProgramGuid = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralProgramGuid",
            "referral_program_guid", reader)
        6 -> sharingText = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharingText",
            "sharing_text", reader)
        // The nested object is parsed by whatever adapter Moshi supplies for
        // ReferralProgramNetwork, and its errors propagate from here.
        7 -> referralProgram = referralProgramAdapter.fromJson(reader) ?: throw Util.unexpectedNull("referralProgram",
            "referral_program", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName did not consume an unmatched key, so skipName consumes it first and
          // skipValue then drops its whole value, including nested objects or arrays.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject. Each required field that was never set throws missingProperty,
    // checked in constructor-argument order, so the first missing one is reported.
    return ReferralCodeNetwork(
        active = active ?: throw Util.missingProperty("active", "active", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at",
            reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        referralLink = referralLink ?: throw Util.missingProperty("referralLink",
            "referral_link", reader),
        referralProgramGuid = referralProgramGuid ?: throw Util.missingProperty("referralProgramGuid",
            "referral_program_guid", reader),
        sharingText = sharingText ?: throw Util.missingProperty("sharingText",
            "sharing_text", reader),
        referralProgram = referralProgram ?: throw Util.missingProperty("referralProgram",
            "referral_program", reader)
        )
  }

  /**
   * A null value is rejected with NullPointerException. Use nullSafe() when a nullable value must
   * be written.
   */
  override fun toJson(writer: JsonWriter, value_: ReferralCodeNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("active")
    activeAdapter.toJson(writer, value_.active)
    writer.name("code")
    codeAdapter.toJson(writer, value_.code)
    writer.name("created_at")
    codeAdapter.toJson(writer, value_.createdAt)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("referral_link")
    codeAdapter.toJson(writer, value_.referralLink)
    writer.name("referral_program_guid")
    codeAdapter.toJson(writer, value_.referralProgramGuid)
    writer.name("sharing_text")
    codeAdapter.toJson(writer, value_.sharingText)
    writer.name("referral_program")
    // The nested program is written through its own adapter inside this object before the object
    // is closed.
    referralProgramAdapter.toJson(writer, value_.referralProgram)
    writer.endObject()
  }
}
