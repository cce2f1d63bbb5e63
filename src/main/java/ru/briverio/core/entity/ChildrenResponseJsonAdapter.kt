/*
 * Converts ChildrenResponse to and from JSON with the keys type and object, where object is
 * decoded into the session property by the SessionNetwork adapter. Both keys are required:
 * fromJson throws if either one is null in the input or still missing after the whole object is
 * read. Its error messages name both the Kotlin property and the JSON key. toJson writes the keys
 * back in the same order, so the key object, not session, round-trips.
 */
package ru.briverio.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ChildrenResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChildrenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "object")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val sessionAdapter: JsonAdapter<SessionNetwork> = moshi.adapter(SessionNetwork::class.java,
      emptySet(), "session")

  public override fun toString(): String =
      buildString(38) {
        append("GeneratedJsonAdapter(").append("ChildrenResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): ChildrenResponse? {
    var type: String? = null
    var session: SessionNetwork? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName returns the key's index in options, so 0 is type and 1 is object.
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

        1 -> session = sessionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("session", "object",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChildrenResponse(
      type = type ?: throw Util.missingProperty("type", "type", reader),
      session = session ?: throw Util.missingProperty("session", "object", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ChildrenResponse?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("object")
    sessionAdapter.toJson(writer, value.session)
    writer.endObject()
  }
}
