package ru.briverio.profile.settings.changeemail.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

// Written by hand in the form of the Moshi adapters beside it.
@Suppress(
    "DEPRECATION",
    "ClassName",
    "REDUNDANT_PROJECTION",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "DuplicatedCode",
    "ConstPropertyName",
    "UnusedImport",
)
public class SmsCodeRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SmsCodeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "code")

  public override fun toString(): String = "GeneratedJsonAdapter(${"SmsCodeRequest"})"

  public override fun fromJson(reader: JsonReader): SmsCodeRequest? {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
         -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
              "code", reader)
        }
      }
    }
    reader.endObject()
    return SmsCodeRequest(code ?: throw Util.missingProperty("code", "code",
        reader))
  }

  public override fun toJson(writer: JsonWriter, value_: SmsCodeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
