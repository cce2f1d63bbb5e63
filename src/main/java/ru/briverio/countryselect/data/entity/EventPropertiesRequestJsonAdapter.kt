/*
 * Converts EventPropertiesRequest to and from a JSON object with Moshi. fromJson walks the
 * object's keys and matches each one against the options table by position. It keeps every value
 * in a nullable local and builds the object only after endObject. A bitmask records whether
 * element_type, the one defaulted parameter, was read. That decides between calling the
 * constructor directly and calling Kotlin's default-arguments constructor by reflection, which is
 * cached in constructorRef; toJson writes all five keys in a fixed order, defaults included.
 */
package ru.briverio.countryselect.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.payments.mapping.StringFormats
import java.lang.reflect.Constructor

class EventPropertiesRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<EventPropertiesRequest>() {

    /**
     * Key order fixes the index selectName returns: 0 is element_name through 4 is key, matching
     * the when branches below, so reordering keys means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("element_name", "element_type", "page", "value", "key")
    /**
     * One String adapter serves all five fields, since every property is a non-null String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "elementName")
    /**
     * Cached after the first reflective lookup; it is Volatile so other threads see it, and a race
     * between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<EventPropertiesRequest>? = null

    override fun fromJson(reader: JsonReader): EventPropertiesRequest {
        var elementName: String? = null
        // A set bit tells the default-arguments constructor to use that parameter's default; all
        // bits start set, and bit 1 (0x2) is cleared only once element_type is read.
        var mask0 = -1
        var elementType: String? = null
        var page: String? = null
        var value_: String? = null
        var key: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is skipped together with its value, nested or not, so extra
                    // fields in the JSON are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, and an explicit JSON null throws
                // rather than falling back to anything.
                0 ->
                    elementName = stringAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("elementName", "element_name", reader)
                1 -> {
                    elementType = stringAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("elementType", "element_type", reader)
                    // $mask 0xfffffffd
                    mask0 = mask0.and(-0x3)
                }
                2 ->
                    page = stringAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("page", "page", reader)
                3 ->
                    value_ = stringAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                4 ->
                    key = stringAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("key", "key", reader)
            }
        }
        reader.endObject()
        // Example: with element_type present the mask is -1 and -0x3 = -3, so this branch runs and
        // elementType is non-null; without it the mask stays -1, and the code below passes null,
        // which the constructor replaces with "input".
        if (mask0 == -0x3) {
            // Every parameter with a default was present in the JSON
            return EventPropertiesRequest(
                elementName ?: throw Util.missingProperty("elementName", "element_name", reader),
                elementType as String,
                page ?: throw Util.missingProperty("page", "page", reader),
                value_ ?: throw Util.missingProperty("value__", "value", reader),
                key ?: throw Util.missingProperty("key", "key", reader)
            )
        }
        // Some defaults are needed, so the synthetic default-arguments constructor is used
        val localConstructor: Constructor<EventPropertiesRequest> = constructorRef
            ?: EventPropertiesRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorRef = it }
        // Arguments follow the declared parameter order, then the mask as an int and null for the
        // marker parameter; any missing required key throws through missingProperty before the
        // constructor is reached.
        return localConstructor.newInstance(
            elementName ?: throw Util.missingProperty("elementName", "element_name", reader),
            elementType,
            page ?: throw Util.missingProperty("page", "page", reader),
            value_ ?: throw Util.missingProperty("value__", "value", reader),
            key ?: throw Util.missingProperty("key", "key", reader),
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: EventPropertiesRequest?) {
        // Null is refused up front so every call emits an object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // element_type is written even when it still holds its default, so output always carries
        // all five keys.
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

    override fun toString(): String = StringFormats.generatedJsonAdapterName(44, "GeneratedJsonAdapter(EventPropertiesRequest)")
}
