/*
 * Converts ViewsRequest objects to and from JSON with Moshi, nesting a ViewRequest under the view
 * key. fromJson collects fields into nullable locals and tracks fingerprint, the only argument
 * with a default, in a bit mask. When fingerprint is absent, it creates the object through a
 * reflectively found defaults constructor, which is cached in a volatile field. toJson writes all
 * six keys in options order.
 */
package ru.briverio.countryselect.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ViewsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ViewsRequest>() {

    /**
     * Position in this list is the index selectName returns, matched by the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "fingerprint", "screen_height", "screen_width", "view",
      "visit_token", "visitor_token"
    )

    private val fingerprintAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(), "fingerprint")

    /**
     * Also used for screen_width, since both fields are Int.
     */
    private val screenHeightAdapter: JsonAdapter<Int> =
      moshi.adapter(kotlin.Int::class.java, emptySet(), "screenHeight")

    private val viewAdapter: JsonAdapter<ViewRequest> = moshi.adapter(ViewRequest::class.java, emptySet(), "view")

    /**
     * Used for both tokens without null checks, so null or missing tokens stay null.
     */
    private val visitTokenAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(), "visitToken")

    @Volatile
    private var cachedConstructor: Constructor<ViewsRequest>? = null

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(ViewsRequest)") }

    override fun fromJson(reader: JsonReader): ViewsRequest {
        var fingerprint: String? = null
        var screenHeight: Int? = null
        var screenWidth: Int? = null
        var view: ViewRequest? = null
        var visitToken: String? = null
        var visitorToken: String? = null
        var mask0: Int
      // Only bit 0 is used; it is cleared once fingerprint has been read.
      mask0 = -1

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            fingerprint = fingerprintAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "fingerprint", "fingerprint", reader)
            mask0 = mask0 and -2
          }
          // Both screen dimensions and view are required: a JSON null throws here, and a missing
          // key throws when the object is built.
          1 -> screenHeight = screenHeightAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "screenHeight", "screen_height", reader)
          2 -> screenWidth = screenHeightAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "screenWidth", "screen_width", reader)
          3 -> view = viewAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "view", "view", reader)
          4 -> visitToken = visitTokenAdapter.fromJson(reader)
          5 -> visitorToken = visitTokenAdapter.fromJson(reader)
        }
      }
      reader.endObject()
        // -2 is -1 with bit 0 cleared, so the plain constructor runs only when fingerprint was
        // present; otherwise fingerprint is null and the defaults constructor applies the declared
        // default.
        return if (mask0 ==
                    -2
                ) {
              // All parameters with defaults are set, invoke the constructor directly
              val fingerprint = fingerprint as String
              val screenHeight = screenHeight ?: throw Util.missingProperty(
                  "screenHeight", "screen_height", reader)
              val screenWidth = screenWidth ?: throw Util.missingProperty(
                  "screenWidth", "screen_width", reader)
              val view = view ?: throw Util.missingProperty(
                  "view", "view", reader)
                ViewsRequest(
                    fingerprint = fingerprint,
                    screenHeight = screenHeight,
                    screenWidth = screenWidth,
                    view = view,
                    visitToken = visitToken,
                    visitorToken = visitorToken
                )
            } else {
              // Reflectively invoke the synthetic defaults constructor
              val constructor = this.cachedConstructor ?: ViewsRequest::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, ViewRequest::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                      .also { this.cachedConstructor = it }
              constructor.newInstance(
                  fingerprint,
                  screenHeight ?: throw Util.missingProperty("screenHeight", "screen_height", reader),
                  screenWidth ?: throw Util.missingProperty("screenWidth", "screen_width", reader),
                  view ?: throw Util.missingProperty("view", "view", reader),
                  visitToken,
                  visitorToken,
                  mask0,
                  null
              )
            }
    }

    /**
     * A null value throws, so nullable call sites need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ViewsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

      writer.beginObject()
      writer.name("fingerprint")
      fingerprintAdapter.toJson(writer, value.fingerprint)
      writer.name("screen_height")
      screenHeightAdapter.toJson(writer, value.screenHeight)
      writer.name("screen_width")
      screenHeightAdapter.toJson(writer, value.screenWidth)
      writer.name("view")
      viewAdapter.toJson(writer, value.view)
      writer.name("visit_token")
      visitTokenAdapter.toJson(writer, value.visitToken)
      writer.name("visitor_token")
      visitTokenAdapter.toJson(writer, value.visitorToken)
      writer.endObject()
    }
}
