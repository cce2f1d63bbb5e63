/*
 * Converts EventRequest to and from a JSON object with the keys name, properties, time, id,
 * view_id and js. Decoding walks the object once, maps each key to an index through options and
 * hands its value to a per-type adapter that Moshi supplies at construction. It also records in a
 * bit mask whether js appeared. Missing required fields fail only after the object closes. An
 * absent js is left to the class's own default through a reflective constructor, which is cached
 * across calls. Encoding always writes all six keys in a fixed order.
 */
package ru.briverio.login.data.source.remote

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EventRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EventRequest>() {
  /**
   * selectName returns positions in this list, so 0 is name and 5 is js; reordering the strings
   * would send values into the wrong variables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "properties", "time", "id",
      "view_id", "js")

  /**
   * One String adapter is shared by name, id and view_id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val eventPropertiesRequestAdapter: JsonAdapter<EventPropertiesRequest> =
      moshi.adapter<EventPropertiesRequest>(EventPropertiesRequest::class.java, emptySet(),
      "properties")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
      emptySet(), "time")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "js")

  /**
   * Caches the reflective defaults constructor; being volatile, a lookup made on one thread is
   * visible to others, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<EventRequest>? = null

  override fun fromJson(reader: JsonReader): EventRequest {
    var name: String? = null
    var properties: EventPropertiesRequest? = null
    var time: Long? = null
    var id: String? = null
    var viewId: String? = null
    // This false is never used as js's value when the key is absent, because the mask bit then
    // tells the defaults constructor to apply the declared default instead.
    var js: Boolean? = false
    // All bits set means every defaultable parameter still wants its default; only bit 5 (0x20, js
    // as the sixth parameter) is ever cleared.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a non-null field fails at once, while an absent key is only
        // detected after endObject.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> properties = eventPropertiesRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties",
            "properties", reader)
        2 -> time = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("time", "time",
            reader)
        3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> viewId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewId",
            "view_id", reader)
        5 -> {
          js = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("js", "js", reader)
          // $mask 0xffffffdf
          mask = mask and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: EventRequest
    // If js was read, -1 and 0xffffffdf gives 0xffffffdf and the plain constructor is used; if js
    // was absent, mask stays -1 and decoding goes through reflection.
    if (mask == 0xffffffdf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      result = EventRequest(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          properties = properties ?: throw Util.missingProperty("properties", "properties", reader),
          time = time ?: throw Util.missingProperty("time", "time", reader),
          id = id ?: throw Util.missingProperty("id", "id", reader),
          viewId = viewId ?: throw Util.missingProperty("viewId", "view_id", reader),
          js = js as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?: EventRequest::class.java.getDeclaredConstructor(String::class.java, EventPropertiesRequest::class.java, Long::class.javaPrimitiveType, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Storing the constructor lets later decodes without js skip getDeclaredConstructor.
        this.constructorRef = it
      }
      // Required fields are still checked here; mask carries the defaults bits and the trailing
      // null fills the marker parameter that distinguishes this constructor.
      result = localConstructor.newInstance(name ?: throw Util.missingProperty("name", "name",
          reader), properties ?: throw Util.missingProperty("properties", "properties", reader),
          time ?: throw Util.missingProperty("time", "time", reader), id ?: throw Util.missingProperty("id", "id", reader), viewId ?: throw Util.missingProperty("viewId",
          "view_id", reader), js, mask, null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: EventRequest?) {
    if (value_ == null) {
      // Nulls are rejected here; callers needing them must wrap the adapter with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // js is always written, so a round trip carries it explicitly rather than relying on its
    // default.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("properties")
    eventPropertiesRequestAdapter.toJson(writer, value_.properties)
    writer.name("time")
    longAdapter.toJson(writer, value_.time)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("view_id")
    stringAdapter.toJson(writer, value_.viewId)
    writer.name("js")
    booleanAdapter.toJson(writer, value_.js)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(EventRequest)"
}
