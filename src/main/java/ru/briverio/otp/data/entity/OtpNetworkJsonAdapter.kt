package ru.briverio.otp.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class OtpNetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OtpNetwork>() {
  public val options: JsonReader.Options = JsonReader.Options.of("code")

  public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

  override fun fromJson(reader: JsonReader): OtpNetwork {
    reader.beginObject()
    var code: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> code = stringAdapter.fromJson(reader) ?: throw unexpectedNull("code", "code", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OtpNetwork(code = code ?: throw missingProperty("code", "code", reader))
  }

  override fun toJson(writer: JsonWriter, value: OtpNetwork?) {
    if (value === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(OtpNetwork)") }
}
