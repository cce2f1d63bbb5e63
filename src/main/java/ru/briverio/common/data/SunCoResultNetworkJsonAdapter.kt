/*
 * Converts between SunCoResultNetwork and a JSON object with "sunco_token" and "email" keys, in
 * both directions. fromJson walks the object's keys once, matching them against the options table.
 * It builds the result only after the closing brace, so both values must have appeared by then.
 * toJson writes the same two keys in fixed order, and one String adapter taken from Moshi at
 * construction serves both fields.
 */
package ru.briverio.common.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SunCoResultNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SunCoResultNetwork>() {
  /**
   * selectName returns a position in this table, so 0 means sunco_token and 1 means email in the
   * when branches of fromJson.
   */
  private val options: Options = Options.of("sunco_token", "email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "suncoToken")

  override fun fromJson(reader: JsonReader): SunCoResultNetwork {
    var suncoToken: String? = null
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value. An explicit JSON null throws at once instead
      // of being treated as a missing key.
      when (reader.selectName(options)) {
        0 -> suncoToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suncoToken",
            "sunco_token", reader)
        1 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SunCoResultNetwork(
        suncoToken = suncoToken ?: throw Util.missingProperty("suncoToken", "sunco_token", reader),
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SunCoResultNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sunco_token")
    stringAdapter.toJson(writer, value_.suncoToken)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SunCoResultNetwork").append(')') }
}
