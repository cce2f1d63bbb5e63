/*
 * Reads and writes PassportPhotoNetwork JSON with three required keys. fromJson fills local
 * nullable slots while scanning names, then checks after endObject that each slot was set. Writing
 * emits description, kind and title in that fixed order.
 */
package ru.briverio.passport.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import photos.PassportPhotoKind

public class PassportPhotoNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<PassportPhotoNetwork>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description",
      "kind", "title")

  /**
   * One string adapter serves both description and title.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java, emptySet(),
      "description")

  private val passportPhotoKindAdapter: JsonAdapter<PassportPhotoKind> = moshi.adapter(PassportPhotoKind::class.java,
      emptySet(), "kind")

  override fun fromJson(reader: JsonReader): PassportPhotoNetwork {
    var description: String? = null
    var kind: PassportPhotoKind? = null
    var title: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull, while a repeated key simply
        // overwrites the earlier value.
        0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)

        1 -> kind = passportPhotoKindAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kind",
            "kind", reader)

        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here. So {"kind":..., "title":"A"} with no description reads through
    // the whole object and then throws missingProperty for description.
    return PassportPhotoNetwork(
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        kind = kind ?: throw Util.missingProperty("kind", "kind", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PassportPhotoNetwork?) {
    // The adapter never writes a JSON null itself, so callers that need one wrap it with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("kind")
    // kind is written by whatever adapter the Moshi instance supplies for PassportPhotoKind.
    passportPhotoKindAdapter.toJson(writer, value_.kind)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PassportPhotoNetwork").append(')')
  }
}
