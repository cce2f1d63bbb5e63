/*
 * Reads and writes ZendeskTokenResultNetwork as a JSON object whose single required key
 * "zendesk_token" maps to the token field. fromJson scans every key but keeps only that one, and
 * it rejects a null value or an object without the key. toJson writes just that key.
 */
package ru.briverio.common.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZendeskTokenResultNetworkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ZendeskTokenResultNetwork>() {
  private val options: Options = Options.of("zendesk_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "token")

  override fun fromJson(reader: JsonReader): ZendeskTokenResultNetwork {
    var token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for "zendesk_token" and -1 for any other key. For -1 both the name and
      // its value are skipped, so extra fields in the object do not cause an error.
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
            "zendesk_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The whole object is consumed before the missing-token check below runs, so that error comes
    // only after the closing brace.
    reader.endObject()
    return ZendeskTokenResultNetwork(
        token = token ?: throw Util.missingProperty("token", "zendesk_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ZendeskTokenResultNetwork?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("zendesk_token")
    stringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ZendeskTokenResultNetwork").append(')') }
}
