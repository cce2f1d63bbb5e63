/*
 * Reads a JSON object into a TooltipNetwork and writes one back out, with both "title" and
 * "description" required as non-null strings. fromJson matches each key against the options table
 * by index and passes the value to one shared String adapter. It throws if a value is JSON null,
 * and throws again after the object closes if a key was never seen. toJson writes both fields in a
 * fixed order.
 */
package ru.briverio.profile.advanceDetails.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The generated model adaptor for [TooltipNetwork] class.
 */
class TooltipNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<TooltipNetwork>() {
    /**
     * The order here sets the index selectName returns: 0 for "title" and 1 for "description".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "description")
    /**
     * A single String adapter is shared by both fields.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "title")

    override fun fromJson(reader: JsonReader): TooltipNetwork {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here at once, which is a different error from a
                    // key that is absent.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("description", "description", reader)
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, so missingProperty throws. If a key
        // appears twice, the last value wins.
        return TooltipNetwork(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description ?: throw Util.missingProperty("description",
                        "description", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TooltipNetwork?) {
        when (value_) {
            null -> throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            else -> {
                writer.beginObject()
                writer.name("title")
                stringAdapter.toJson(writer, value_.title)
                writer.name("description")
                stringAdapter.toJson(writer, value_.description)
                writer.endObject()
            }
        }
    }

    /**
     * The capacity of 36 is only a starting size for the builder and does not limit the text.
     */
    override fun toString(): kotlin.String = buildString(36) {
        append("GeneratedJsonAdapter(").append("TooltipNetwork").append(')')
    }
}
