/*
 * Reads and writes ScreenResolution as a JSON object through Moshi, using one shared Int adapter
 * for both numbers. fromJson matches each key against a fixed options table by index and skips
 * unknown keys. It builds the object only after the reader leaves the JSON object, so a missing or
 * null field fails with a Moshi error that names it.
 */
package ru.briverio.userdata.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScreenResolutionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScreenResolution>() {

    /**
     * The index order here decides what selectName returns: 0 means width and 1 means height.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "width")

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(ScreenResolution)") }

    override fun fromJson(reader: JsonReader): ScreenResolution {
        var width: Int? = null
        var height: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed together with their values, so
                    // {"width":1,"height":2,"dpi":3} still reads as 1 by 2.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, while a JSON null throws here.
                0 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                1 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
            }
        }
        reader.endObject()

        return ScreenResolution(
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ScreenResolution?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }
}
