/*
 * Maps Agreement to and from a JSON object in which "title" and "link" are both optional. While
 * reading, a bitmask records which keys arrived. When both are present, the plain constructor is
 * used. Otherwise a reflective constructor lets the absent fields take their declared empty-string
 * defaults, and that constructor is cached in a volatile field shared by all calls.
 */
package ru.briverio.core.dorviRa.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AgreementJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Agreement>() {
  private val options: Options = Options.of("title", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<Agreement>? = null

  override fun fromJson(reader: JsonReader): Agreement {
    var title: String? = null
    var link: String? = null
    // Starts with every bit set. Bit 0 is cleared when title is read and bit 1 when link is read,
    // so a bit still set marks a field to be defaulted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits are cleared, so both keys were seen. For example, with only
    // "title" present the mask is -1 and 0xfffffffe = 0xfffffffe. Bit 1 stays set, so link
    // defaults to "".
    return if (mask0 == 0xfffffffc.toInt()) {
      Agreement(
          title = title as String,
          link = link as String
      )
    } else {
      val localConstructor = constructorRef
      // Kotlin's defaults-aware constructor takes the two values, the mask and a marker argument,
      // and it ignores the null passed for any field whose bit is set. Concurrent first calls may
      // each look it up, but they store the same constructor.
      val constructor = localConstructor ?: Agreement::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          constructorRef = it
        }
      constructor.newInstance(
          title,
          link,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Agreement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Agreement").append(')') }
}
