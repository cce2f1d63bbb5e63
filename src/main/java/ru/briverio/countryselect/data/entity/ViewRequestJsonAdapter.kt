/*
 * Converts ViewRequest objects to and from JSON, using Boolean, Long and String Moshi adapters
 * that are obtained once and reused. fromJson reads keys in any order into local nullable holders
 * and records in a bit mask which arguments that have defaults were supplied. If any of them is
 * absent, it builds the object through Kotlin's defaults constructor, found by reflection and
 * cached. toJson always writes all seven keys in a fixed order.
 */
package ru.briverio.countryselect.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ViewRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ViewRequest>() {

    /**
     * Key order here fixes the indices that selectName returns in fromJson, so reordering keys
     * needs matching changes to the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
      "js", "time", "title", "visit_token",
      "visitor_token", "kind_of_journey", "step_name"
    )

    private val jsAdapter: JsonAdapter<Boolean> = moshi.adapter(kotlin.Boolean::class.java, emptySet(), "js")

    private val timeAdapter: JsonAdapter<Long> = moshi.adapter(kotlin.Long::class.java, emptySet(), "time")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(kotlin.String::class.java, emptySet(), "title")

    /**
     * Shared by visit_token and visitor_token; its results are never null-checked, so a JSON null
     * or a missing key leaves the token null.
     */
    private val visitTokenAdapter: JsonAdapter<String> =
      moshi.adapter(kotlin.String::class.javaObjectType, emptySet(), "visitToken")

    @Volatile
    private var cachedConstructor: Constructor<ViewRequest>? = null

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(ViewRequest)") }

    override fun fromJson(reader: JsonReader): ViewRequest {
        // Starts at false rather than null, so the js!! below cannot fail when the key is absent;
        // the mask, not this value, decides whether the default is used.
        var js: Boolean? = false
        var time: Long? = null
        var title: String? = null
        var visitToken: String? = null
        var visitorToken: String? = null
        var kindOfJourney: String? = null
        var stepName: String? = null
        var mask0: Int
      // All bits set means every defaulted argument is missing; bit 0 is cleared when js is read
      // and bit 5 when kind_of_journey is read.
      mask0 = -1

      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
          0 -> {
            js = jsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "js",
                "js",
                reader
            )
            mask0 = mask0 and 1.inv()
          }
          1 -> time = timeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "time",
                "time",
                reader
            )
          2 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "title",
                "title",
                reader
            )
          3 -> visitToken = visitTokenAdapter.fromJson(reader)
          4 -> visitorToken = visitTokenAdapter.fromJson(reader)
          5 -> {
            kindOfJourney = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "kindOfJourney",
                "kind_of_journey",
                reader
            )
            mask0 = mask0 and 0x20.inv()
          }
          6 -> {
            stepName = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "stepName",
                "step_name",
                reader
            )
          }
        }
      }
      reader.endObject()
        // -34 is -1 with bits 0 and 5 cleared (-1 and not 1 is -2, then and not 0x20 is -34), so
        // this branch runs only when js and kind_of_journey were both read; if only js came, the
        // mask is -2 and the reflective path supplies kindOfJourney's default.
        return if (mask0 == -34) {
              // All parameters with defaults are set, invoke the constructor directly
                val js = js!!
                val time = time ?: throw Util.missingProperty(
                    "time", "time", reader)
                val title = title ?: throw Util.missingProperty(
                    "title", "title", reader)
                val stepName = stepName ?: throw Util.missingProperty(
                    "stepName", "step_name", reader)
                ViewRequest(
                    js = js,
                    time = time,
                    title = title,
                        visitToken = visitToken,
                        visitorToken = visitorToken,
                        kindOfJourney = kindOfJourney as String,
                    stepName = stepName
                )
            } else {
              // Reflectively invoke the synthetic defaults constructor
                val constructor = this.cachedConstructor ?: ViewRequest::class.java.getDeclaredConstructor(kotlin.Boolean::class.java, kotlin.Long::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.String::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.cachedConstructor = it }
                // The mask tells the defaults constructor which arguments to replace with
                // defaults; missing time, title or step_name still throw first.
                val result = constructor.newInstance(
                    js,
                    time ?: throw Util.missingProperty("time", "time", reader),
                    title ?: throw Util.missingProperty("title", "title", reader),
                    visitToken,
                    visitorToken,
                    kindOfJourney,
                    stepName ?: throw Util.missingProperty("stepName", "step_name", reader),
                    mask0,
                    null
                )
                result
            }
    }

    /**
     * kind_of_journey and step_name reuse titleAdapter, and visitor_token reuses
     * visitTokenAdapter.
     */
    override fun toJson(writer: JsonWriter, value: ViewRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

      writer.beginObject()
      writer.name("js")
      jsAdapter.toJson(writer, value.js)
      writer.name("time")
      timeAdapter.toJson(writer, value.time)
      writer.name("title")
      titleAdapter.toJson(writer, value.title)
      writer.name("visit_token")
      visitTokenAdapter.toJson(writer, value.visitToken)
      writer.name("visitor_token")
      visitTokenAdapter.toJson(writer, value.visitorToken)
      writer.name("kind_of_journey")
      titleAdapter.toJson(writer, value.kindOfJourney)
      writer.name("step_name")
      titleAdapter.toJson(writer, value.stepName)
      writer.endObject()
    }
}
