/*
 * Reads and writes ViewsRequest JSON and hands the nested view object to the Moshi adapter for
 * ViewRequest. fromJson gathers keys in any order, skips unknown ones and uses mask0 to tell
 * whether fingerprint, the only defaulted field, was supplied. If it was not, it calls a synthetic
 * constructor found by reflection and cached in constructorRef, so the empty-string default
 * applies. toJson writes all six keys in a fixed order.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ViewsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ViewsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fingerprint", "screen_height",
            "screen_width", "view", "visit_token", "visitor_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "fingerprint")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "screenHeight")

    /**
     * Any failure inside the nested view object propagates out of this adapter's fromJson.
     */
    private val viewRequestAdapter: JsonAdapter<ViewRequest> = moshi.adapter(ViewRequest::class.java,
            emptySet(), "view")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "visitToken")

    /**
     * Looked up once, on the first payload without a fingerprint, and reused; volatile publishes
     * it to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<ViewsRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"ViewsRequest"})"

    override fun fromJson(reader: JsonReader): ViewsRequest {
        var fingerprint: String? = null
        var screenHeight: Int? = null
        var screenWidth: Int? = null
        var view: ViewRequest? = null
        var visitToken: String? = null
        var visitorToken: String? = null
        // Only bit 0 matters here: reading fingerprint clears it and leaves -2, otherwise mask0
        // stays -1 and the default is requested.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fingerprint = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "fingerprint", "fingerprint", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> screenHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "screenHeight", "screen_height", reader)
                2 -> screenWidth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "screenWidth", "screen_width", reader)
                // An explicit null view is rejected here; a missing view key is caught after the
                // loop.
                3 -> view = viewRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "view", "view", reader)
                4 -> visitToken = nullableStringAdapter.fromJson(reader)
                5 -> visitorToken = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: ViewsRequest
        // Example: a payload with fingerprint gives mask0 = -1 & ~1 = -2, so the plain constructor
        // runs with a known non-null fingerprint. Without it, mask0 stays -1 and the else branch
        // passes a null fingerprint, which the synthetic constructor replaces with "".
        if (mask0 == -2) {
            result = ViewsRequest(
                    fingerprint = fingerprint as String,
                    screenHeight = screenHeight ?: throw
                    Util.missingProperty("screenHeight", "screen_height", reader),
                    screenWidth = screenWidth ?: throw
                    Util.missingProperty("screenWidth", "screen_width", reader),
                    view = view ?: throw Util.missingProperty("view", "view", reader),
                    visitToken = visitToken,
                    visitorToken = visitorToken
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                // The signature is the six declared parameter types, with primitive ints for the
                // screen sizes, followed by the int mask and the default-constructor marker.
                constructorRef = ViewsRequest::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, ViewRequest::class.java,
                        String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }
            // Screen sizes and view stay required on this path; only fingerprint may take its
            // default.
            result = constructorRef.newInstance(
                    fingerprint,
                    screenHeight ?: throw Util.missingProperty("screenHeight", "screen_height",
                            reader),
                    screenWidth ?: throw Util.missingProperty("screenWidth", "screen_width",
                            reader),
                    view ?: throw Util.missingProperty("view", "view", reader),
                    visitToken,
                    visitorToken,
                    mask0,
                    null
            )
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ViewsRequest?) {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fingerprint")
        stringAdapter.toJson(writer, value_.fingerprint)
        writer.name("screen_height")
        intAdapter.toJson(writer, value_.screenHeight)
        writer.name("screen_width")
        intAdapter.toJson(writer, value_.screenWidth)
        writer.name("view")
        viewRequestAdapter.toJson(writer, value_.view)
        writer.name("visit_token")
        nullableStringAdapter.toJson(writer, value_.visitToken)
        writer.name("visitor_token")
        nullableStringAdapter.toJson(writer, value_.visitorToken)
        writer.endObject()
    }
}
