/*
 * Reads and writes PassportPhotoRequest JSON in which all four keys are optional. fromJson keeps
 * each value in a local until the object closes and then builds the request, so missing keys and
 * JSON nulls both become null and unknown keys are skipped. toJson always names all four keys in a
 * fixed order.
 */
package ru.briverio.passport.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PassportPhotoRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PassportPhotoRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "living_addr", "client_with_passport", "page_19_photo")

  /**
   * A single nullable string adapter is shared by all four fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): PassportPhotoRequest? {
    var name: String? = null
    var livingAddr: String? = null
    var clientWithPassport: String? = null
    var page19Photo: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // Indices 0 to 3 follow the order of names in options, so reordering that list requires
      // reordering these branches.
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> livingAddr = nullableStringAdapter.fromJson(reader)
        2 -> clientWithPassport = nullableStringAdapter.fromJson(reader)
        3 -> page19Photo = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PassportPhotoRequest(
        name = name,
        living_addr = livingAddr,
        client_with_passport = clientWithPassport,
        page19Photo = page19Photo
    )
  }

  override fun toJson(writer: JsonWriter, value_: PassportPhotoRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null properties are still passed to the adapter under their key rather than being left out
    // here.
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("living_addr")
    nullableStringAdapter.toJson(writer, value_.living_addr)
    writer.name("client_with_passport")
    nullableStringAdapter.toJson(writer, value_.client_with_passport)
    writer.name("page_19_photo")
    nullableStringAdapter.toJson(writer, value_.page19Photo)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PassportPhotoRequest").append(')')
  }
}
