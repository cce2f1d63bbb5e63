/*
 * Converts EventRequest to and from JSON with Moshi, handing the nested properties object to the
 * EventPropertiesRequest adapter and time and js to Moshi's Long and Boolean adapters. fromJson
 * collects each key into a nullable local, then checks a bitmask for js, the only defaulted
 * parameter. If js was read, it calls the constructor directly; otherwise it calls Kotlin's
 * default-arguments constructor by reflection, cached in constructorRef. Required keys that are
 * missing or null throw. toJson writes name, properties, time, id and view_id in order, then
 * passes js with its adapter and the writer to CommandRepository.writeLast.
 */
package ru.briverio.countryselect.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import common.CommandRepository
import app.payments.mapping.StringFormats
import java.lang.reflect.Constructor

class EventRequestJsonAdapter(moshi: Moshi) : JsonAdapter<EventRequest>() {

    /**
     * Indexes 0 to 5 in this list are the cases selectName yields below, so reordering keys means
     * renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "properties", "time", "id", "view_id", "js")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Obtained from Moshi, so the nested object is parsed by whichever adapter Moshi holds for
     * EventPropertiesRequest.
     */
    private val propertiesAdapter: JsonAdapter<EventPropertiesRequest> =
        moshi.adapter(EventPropertiesRequest::class.java, emptySet(), "properties")
    /**
     * time is held as a nullable Long, so an absent key stays null and is reported instead of
     * being taken as 0.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "time")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "js")
    @Volatile
    private var constructorRef: Constructor<EventRequest>? = null

    override fun fromJson(reader: JsonReader): EventRequest {
        // Bit 5 (0x20) stands for js, the sixth parameter; it is cleared only when js is read, and
        // while it is set the constructor uses the default.
        var mask0 = -1
        var name: String? = null
        var properties: EventPropertiesRequest? = null
        var time: Long? = null
        var id: String? = null
        var viewId: String? = null
        // Starts as false rather than null; when js is absent this false is still passed but
        // ignored, because bit 5 in the mask selects the default true.
        var js: Boolean? = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    name = stringAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 ->
                    properties = propertiesAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("properties", "properties", reader)
                2 ->
                    time = longAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("time", "time", reader)
                3 ->
                    id = stringAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("id", "id", reader)
                4 ->
                    viewId = stringAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("viewId", "view_id", reader)
                // A JSON null for js throws rather than taking the default.
                5 -> {
                    js = booleanAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("js", "js", reader)
                    // $mask 0xffffffdf
                    mask0 = mask0.and(-0x21)
                }
            }
        }
        reader.endObject()
        // Example: {"js":false,...} turns mask0 into -1 and -0x21 = -0x21, so false is kept here;
        // without js the mask stays -1 and the reflective path yields js = true.
        if (mask0 == -0x21) {
            // Every parameter with a default was present in the JSON
            return EventRequest(
                name ?: throw Util.missingProperty("name", "name", reader),
                properties ?: throw Util.missingProperty("properties", "properties", reader),
                time ?: throw Util.missingProperty("time", "time", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                viewId ?: throw Util.missingProperty("viewId", "view_id", reader),
                js as Boolean
            )
        }
        // Some defaults are needed, so the synthetic default-arguments constructor is used
        val localConstructor: Constructor<EventRequest> = constructorRef
            ?: EventRequest::class.java.getDeclaredConstructor(String::class.java, EventPropertiesRequest::class.java, Long::class.javaPrimitiveType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        // Arguments are the six fields in declared order, then the mask as an int and null for the
        // marker parameter.
        return localConstructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            properties ?: throw Util.missingProperty("properties", "properties", reader),
            time ?: throw Util.missingProperty("time", "time", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            viewId ?: throw Util.missingProperty("viewId", "view_id", reader),
            js,
            mask0,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: EventRequest?
    ) {
        // Null is refused so every call emits an object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("properties")
        propertiesAdapter.toJson(writer, value_.properties)
        writer.name("time")
        // time is written as a JSON number through the Long adapter.
        longAdapter.toJson(writer, value_.time)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("view_id")
        stringAdapter.toJson(writer, value_.viewId)
        writer.name("js")
        CommandRepository.writeLast(value_.js, booleanAdapter, writer)
    }

    override fun toString(): String = StringFormats.generatedJsonAdapterName(34, "GeneratedJsonAdapter(EventRequest)")
}
