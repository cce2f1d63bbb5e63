/*
 * Converts ChangeEmailRequest to and from a JSON object with one required string key, "email".
 * Reading loops over the object's names, keeps the email value and skips any other key. Writing
 * always emits just that key.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ChangeEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ChangeEmailRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "email")

  override fun fromJson(reader: JsonReader): ChangeEmailRequest {
    var email: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "email" and -1 for any name not in options, so extra keys in the
      // input are ignored rather than rejected.
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader) ?: throw unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A JSON null for email throws while it is being read. An absent key throws here, after the
    // whole object has been consumed.
    return ChangeEmailRequest(
        email = email ?: throw missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChangeEmailRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("ChangeEmailRequest").append(')')
  }
}
