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
public class ChangeEmailRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangeEmailRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "email")

  public override fun toString(): String = "GeneratedJsonAdapter(${"ChangeEmailRequest"})"

  public override fun fromJson(reader: JsonReader): ChangeEmailRequest? {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
         -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
              "email", reader)
        }
      }
    }
    reader.endObject()
    return ChangeEmailRequest(email ?: throw Util.missingProperty("email", "email",
        reader))
  }

  public override fun toJson(writer: JsonWriter, value_: ChangeEmailRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
