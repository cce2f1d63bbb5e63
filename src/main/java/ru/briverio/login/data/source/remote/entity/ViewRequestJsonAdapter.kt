/*
 * Reads and writes ViewRequest JSON while keeping the constructor defaults for js and
 * kind_of_journey. fromJson collects keys in any order into nullable locals and records in mask0
 * which of the defaulted fields were supplied. It then calls either the plain constructor or a
 * synthetic one, found by reflection, that fills in the defaults. That constructor is cached in
 * constructorRef and shared across calls. toJson always writes all seven keys in a fixed order.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ViewRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ViewRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("js", "time", "title",
                "visit_token", "visitor_token", "kind_of_journey", "step_name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "js")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "visitToken")

    /**
     * Filled on the first payload that lacks a defaulted key and reused afterwards; volatile
     * publishes it to other threads, and a race at worst repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ViewRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ViewRequest"})"

    override fun fromJson(reader: JsonReader): ViewRequest {
        // Placeholder only: when js is absent, bit 0 of mask0 stays set and the synthetic
        // constructor uses the default true instead.
        var js: Boolean? = false
        var time: Long? = null
        var title: String? = null
        var visitToken: String? = null
        var visitorToken: String? = null
        var kindOfJourney: String? = null
        var stepName: String? = null
        // Starts with every bit set; bit 0 (js) and bit 5 (kind_of_journey) are cleared when those
        // keys are read, so a set bit marks a parameter that should take its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    js = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("js", "js", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> time = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("time", "time", reader)
                2 -> title = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("title", "title", reader)
                // The nullable adapter accepts an explicit null, and an absent key also ends as
                // null.
                3 -> visitToken = nullableStringAdapter.fromJson(reader)
                4 -> visitorToken = nullableStringAdapter.fromJson(reader)
                5 -> {
                    kindOfJourney = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "kindOfJourney", "kind_of_journey", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> stepName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("stepName", "step_name", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: ViewRequest
        // -34 is -1 with bits 0 and 5 cleared, meaning both defaulted keys were present. Example:
        // with js and kind_of_journey given, mask0 = -1 & ~1 & ~32 = -34 and the direct
        // constructor runs. With only time, title and step_name, mask0 stays -1, so the reflective
        // path applies both defaults.
        if (mask0 == -34) {
            // Cleared bits guarantee that js and kindOfJourney were read non-null, so the !! and
            // the cast here cannot fail.
            result = ViewRequest(
                    js = js!!,
                    time = time ?: throw Util.missingProperty("time", "time", reader),
                    title = title ?:
                            throw Util.missingProperty("title", "title", reader),
                    visitToken = visitToken,
                    visitorToken = visitorToken,
                    kindOfJourney = kindOfJourney as String,
                    stepName = stepName ?:
                            throw Util.missingProperty("stepName", "step_name", reader)
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // Matches Kotlin's synthetic default-argument constructor: the seven declared
                // parameters, then the int mask, then the marker type, for which null is passed
                // below.
                constructorRef = ViewRequest::class.java.getDeclaredConstructor(Boolean::class.java,
                        Long::class.java, String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Required fields are still checked on this path, because the mask only covers
            // parameters that have defaults.
            result = constructorRef.newInstance(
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
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ViewRequest?) {
        if (value_ == null) {
            // A null input is rejected; callers must wrap the adapter with nullSafe() for nullable
            // use.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("js")
        booleanAdapter.toJson(writer, value_.js)
        writer.name("time")
        longAdapter.toJson(writer, value_.time)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("visit_token")
        nullableStringAdapter.toJson(writer, value_.visitToken)
        writer.name("visitor_token")
        nullableStringAdapter.toJson(writer, value_.visitorToken)
        writer.name("kind_of_journey")
        stringAdapter.toJson(writer, value_.kindOfJourney)
        writer.name("step_name")
        stringAdapter.toJson(writer, value_.stepName)
        writer.endObject()
    }
}
