/*
 * Converts Details to and from a JSON object with one link key. fromJson records in a bit mask
 * whether link was read. If it was, it calls the primary constructor; otherwise it calls the
 * synthetic constructor so that Details supplies its own default. toJson writes link.
 */
package ru.briverio.service.gift.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

public class DetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Details>() {
  public val options: JsonReader.Options = JsonReader.Options.of("link")

  public val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "link")
  @Volatile
  public var constructor: Constructor<Details>? = null

  override fun fromJson(reader: JsonReader): Details {
    reader.beginObject()
    var link: String? = null
    // A cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          link = stringAdapter.fromJson(reader) ?: throw unexpectedNull("link", "link", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 is tracked, so a clear bit 0 makes the mask -2. For {"link":"x"}, mask0 goes from
    // -1 to -2 and this branch runs; for {}, it stays -1 and the else branch runs.
    if (mask0 == 0b11111111111111111111111111111110.toInt()) {
      return Details(
        link = link as String
      )
    } else {
      // Use the synthetic constructor so that defaults apply to missing properties.
      val localConstructor: Constructor<Details> = this.constructor ?: run {
        Details::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructor = it
        }
      }
      return localConstructor.newInstance(
        link,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: Details?) {
    if (value === null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.endObject()
  }

  override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Details)") }
}
