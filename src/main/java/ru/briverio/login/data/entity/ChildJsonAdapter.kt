/*
 * Reads and writes Child as a JSON object whose single required key "object" holds an Object. The
 * nested value is handled by the adapter Moshi provides for Object. Unknown keys are skipped, and
 * a null or missing "object" fails the read.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ChildJsonAdapter(moshi: Moshi) : JsonAdapter<Child>() {
  private val options: JsonReader.Options = JsonReader.Options.of("object")

  /**
   * Object here is this package's class, not java.lang.Object, because same-package declarations
   * take precedence over Kotlin's default imports.
   */
  private val sessionNetworkAdapter: JsonAdapter<Object> = moshi.adapter(Object::class.java,
      emptySet(), "sessionNetwork")

  override fun fromJson(reader: JsonReader): Child {
    var sessionNetwork: Object? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sessionNetwork = sessionNetworkAdapter.fromJson(reader) ?: throw
            unexpectedNull("sessionNetwork", "object", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An input of {} reaches this point with sessionNetwork still null and throws a
    // missing-property error naming both sessionNetwork and object.
    return Child(
        sessionNetwork = sessionNetwork ?: throw missingProperty("sessionNetwork", "object",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Child?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("object")
    sessionNetworkAdapter.toJson(writer, value_.sessionNetwork)
    writer.endObject()
  }

  override fun toString(): String = buildString(27) {
    append("GeneratedJsonAdapter(").append("Child").append(')')
  }
}
