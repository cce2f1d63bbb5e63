/*
 * Converts DeviceToken to and from a JSON object with one required string key, "device_token".
 * Reading keeps that value and skips any other key, failing if the value is null or absent.
 * Writing always emits exactly that key.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DeviceTokenJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("device_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "deviceToken")

  override fun fromJson(reader: JsonReader): DeviceToken {
    var deviceToken: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If device_token appears more than once, each occurrence overwrites the earlier one, so the
      // last wins.
      when (reader.selectName(options)) {
        0 -> deviceToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deviceToken",
            "device_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DeviceToken(
        deviceToken = deviceToken ?: throw missingProperty("deviceToken", "device_token", reader)
    )
  }

  /**
   * A null DeviceToken throws here. Wrapping the adapter with nullSafe() makes Moshi write JSON
   * null instead.
   */
  override fun toJson(writer: JsonWriter, value_: DeviceToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("device_token")
    stringAdapter.toJson(writer, value_.deviceToken)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("DeviceToken").append(')')
  }
}
