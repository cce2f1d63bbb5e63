/*
 * Parses and writes RegistrationConvertDemoToken as a one-key JSON object, mapping "access_token"
 * to token. The token must be present and non-null: a null value fails during the scan, and
 * absence fails after endObject. Every other key is skipped without being parsed.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RegistrationConvertDemoTokenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RegistrationConvertDemoToken>() {
  private val registrationTokenOptions: JsonReader.Options = JsonReader.Options.of("access_token")

  private val tokenAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "token")

  /**
   * With repeated "access_token" keys the last value wins, and each occurrence is checked for
   * null.
   */
  override fun fromJson(reader: JsonReader): RegistrationConvertDemoToken {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(registrationTokenOptions)) {
        0 -> {
          token = tokenAdapter.fromJson(reader)
          if (token == null) {
            throw unexpectedNull("token", "access_token", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RegistrationConvertDemoToken(
      token ?: throw missingProperty("token", "access_token", reader)
    )
  }

  /**
   * Rejects a null argument; use nullSafe for nullable values. Otherwise the output is always
   * {"access_token": ...}.
   */
  override fun toJson(writer: JsonWriter, value_: RegistrationConvertDemoToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    tokenAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  /**
   * 50 is 21 characters for "GeneratedJsonAdapter(", 28 for "RegistrationConvertDemoToken" and 1
   * for ")".
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("RegistrationConvertDemoToken").append(')')
  }
}
