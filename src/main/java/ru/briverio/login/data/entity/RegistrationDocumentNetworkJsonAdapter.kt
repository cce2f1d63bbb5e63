/*
 * Converts RegistrationDocumentNetwork to and from a JSON object. fromJson walks the object's
 * names, matches each against options by index and reads its value through one shared String
 * adapter. toJson writes the three names in a fixed order. Every field is required, so a null
 * value or a missing name stops reading with an exception.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RegistrationDocumentNetworkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RegistrationDocumentNetwork>() {
  /**
   * The order here must match the when branches in fromJson: kind is 0, title is 1 and url is 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("kind", "title",
      "url")

  /**
   * This one non-null String adapter serves all three fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "kind")

  public override fun fromJson(reader: JsonReader): RegistrationDocumentNetwork { 
    reader.beginObject()
    var kind: String? = null
    var title: String? = null
    var url: String? = null
    // A repeated name overwrites the earlier value. Unknown names and their values are skipped, so
    // extra fields in the input are ignored.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 ->
          kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind", "kind",
              reader)

        1 ->
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)

        2 ->
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A name absent from the input leaves its local at null, which missingProperty reports. For
    // example, {"kind":"a","title":"b"} fails on url.
    return RegistrationDocumentNetwork(
        kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: RegistrationDocumentNetwork?)
      {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("kind")
    stringAdapter.toJson(writer, value_.kind)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * The capacity of 49 is the exact length: 21 for the prefix, 27 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RegistrationDocumentNetwork").append(')') }
}
