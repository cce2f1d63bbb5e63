/*
 * Serializes RequisitesRequest to and from a JSON object with the single required key public_key,
 * which maps to the publicKey property. fromJson scans all keys, ignores unknown ones and throws
 * if public_key is null or absent. toJson writes that one key.
 */
package ru.briverio.shops.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RequisitesRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<RequisitesRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("public_key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "publicKey")

  override fun fromJson(reader: JsonReader): RequisitesRequest {
    var publicKey: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The exception names both publicKey and public_key, so the message links the Kotlin
        // property to the wire key.
        0 -> publicKey = stringAdapter.fromJson(reader) ?: throw unexpectedNull("publicKey",
            "public_key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after the whole object is consumed, so a missing key is reported after
    // reading rather than on the first unknown key.
    return RequisitesRequest(
        publicKey = publicKey ?: throw missingProperty("publicKey", "public_key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RequisitesRequest?) {
    if (value_ == null) {
      // A null value is rejected outright; as the message says, callers that need null output must
      // wrap the adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("public_key")
    stringAdapter.toJson(writer, value_.publicKey)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(RequisitesRequest)"
}
