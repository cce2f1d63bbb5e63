/*
 * Reads and writes Original as a JSON object with three required string keys, x1, x1.5 and x2,
 * stored in hdpi, xhdpi and xxhdpi. fromJson collects the values in any order, skips unknown keys
 * and builds the object only after all three are found. toJson writes them back under the same
 * JSON names in that order.
 */
package ru.briverio.core.entity.images

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.payments.mapping.StringFormats

class OriginalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Original>() {

    /**
     * Index 0 is x1, 1 is x1.5 and 2 is x2; the dot in x1.5 is part of the key name, not a path.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "x1",
        "x1.5",
        "x2"
    )

    /**
     * A single string adapter serves all three keys.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "hdpi"
    )

    override fun fromJson(reader: JsonReader): Original {
        var hdpi: String? = null
        var xhdpi: String? = null
        var xxhdpi: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws at once, naming both the property and the JSON key, for
                // example hdpi and x1; a repeated key keeps its last value.
                0 ->
                    hdpi = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "hdpi",
                        "x1",
                        reader
                    )
                1 ->
                    xhdpi = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "xhdpi",
                        "x1.5",
                        reader
                    )
                2 ->
                    xxhdpi = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "xxhdpi",
                        "x2",
                        reader
                    )
            }
        }
        reader.endObject()

        // Checks run hdpi, xhdpi, xxhdpi, so if x1 and x2 are both absent the error reports x1.
        if (hdpi == null) {
            throw Util.missingProperty(
                "hdpi",
                "x1",
                reader
            )
        } else {
            if (xhdpi == null) {
                throw Util.missingProperty(
                    "xhdpi",
                    "x1.5",
                    reader
                )
            } else {
                if (xxhdpi == null) {
                    throw Util.missingProperty(
                        "xxhdpi",
                        "x2",
                        reader
                    )
                } else {
                    return Original(hdpi, xhdpi, xxhdpi)
                }
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        input: Original?
    ) {
        val original: Original = input ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("x1")
        this.stringAdapter.toJson(writer, original.hdpi)
        writer.name("x1.5")
        this.stringAdapter.toJson(writer, original.xhdpi)
        writer.name("x2")
        this.stringAdapter.toJson(writer, original.xxhdpi)
        writer.endObject()
    }

    override fun toString(): String {
        // 30 equals the label's length: 21 for the prefix, 8 for Original and 1 for the
        // parenthesis.
        return StringFormats.withCapacity(30, "GeneratedJsonAdapter(Original)")
    }
}
