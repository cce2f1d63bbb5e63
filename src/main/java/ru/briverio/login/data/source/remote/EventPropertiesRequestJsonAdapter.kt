/*
 * Converts EventPropertiesRequest to and from JSON with Moshi, reading every field through one
 * shared String adapter. While reading, fromJson tracks in a bit mask which defaulted field was
 * actually present, then picks either the plain constructor or a reflective default-aware one.
 * Writing always emits all five keys in a fixed order.
 */
package ru.briverio.login.data.source.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EventPropertiesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EventPropertiesRequest>() {
  /**
   * Index order here matches the selectName branches 0 to 4, so renaming or reordering a key must
   * change both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("element_name", "element_type",
      "page", "value", "key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "elementName")

  /**
   * Looked up once and cached; concurrent first calls may each resolve it, but they store the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<EventPropertiesRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(EventPropertiesRequest)"

  override fun fromJson(reader: JsonReader): EventPropertiesRequest {
    var elementName: String? = null
    var elementType: String? = null
    var page: String? = null
    var value: String? = null
    var key: String? = null
    // Starts with all bits set; a set bit means the parameter at that position should take its
    // default value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> elementName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("elementName",
            "element_name", reader)
        1 -> {
          elementType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("elementType",
              "element_type", reader)
          // Clears bit 1 so the elementType default is not applied.
          mask = mask and (1 shl 1).inv()
        }
        2 -> page = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page",
            reader)
        3 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
            reader)
        4 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with only bit 1 cleared, meaning element_type was present and no default is
    // needed; e.g. JSON without element_type leaves mask at -1 and takes the else path.
    return if (mask == 0xfffffffd.toInt()) {
      EventPropertiesRequest(
          elementName = elementName ?: throw Util.missingProperty("elementName", "element_name",
              reader),
          elementType = elementType as String,
          page = page ?: throw Util.missingProperty("page", "page", reader),
          value = value ?: throw Util.missingProperty("value__", "value", reader),
          key = key ?: throw Util.missingProperty("key", "key", reader)
      )
    } else {
      // The extra Int and marker parameters let the mask tell the constructor to substitute
      // "input" for a null elementType.
      val localConstructor: Constructor<EventPropertiesRequest> = this.constructorRef ?:
      EventPropertiesRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          elementName ?: throw Util.missingProperty("elementName", "element_name", reader),
          elementType,
          page ?: throw Util.missingProperty("page", "page", reader),
          value ?: throw Util.missingProperty("value__", "value", reader),
          key ?: throw Util.missingProperty("key", "key", reader),
          mask,
          null
      )
    }
  }

  /**
   * Null values are rejected instead of written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: EventPropertiesRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("element_name")
    stringAdapter.toJson(writer, value_.elementName)
    writer.name("element_type")
    stringAdapter.toJson(writer, value_.elementType)
    writer.name("page")
    stringAdapter.toJson(writer, value_.page)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }
}
