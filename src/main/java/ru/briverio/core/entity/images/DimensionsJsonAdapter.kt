/*
 * Reads and writes Dimensions as a JSON object with two required integer keys, height and width,
 * skipping any other key. fromJson collects both into nullable locals before building the value,
 * and toJson writes them in the same key order.
 */
package ru.briverio.core.entity.images

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import mapping.JsonNameWriter
import app.payments.mapping.JsonWriteHelper
import app.payments.mapping.StringFormats

class DimensionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Dimensions>() {

    val options: JsonReader.Options = JsonReader.Options.of(
        "height",
        "width"
    )

    /**
     * One int adapter is used for both height and width.
     */
    val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "height"
    )

    override fun fromJson(reader: JsonReader): Dimensions {
        var height: Int? = null
        var width: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null throws at once, while a missing key is found only after the
                // object ends; a repeated key keeps its last value.
                0 ->
                    height = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "height",
                        "height",
                        reader
                    )
                1 ->
                    width = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "width",
                        "width",
                        reader
                    )
            }
        }
        reader.endObject()

        // height is checked before width, so when both are absent the error names height.
        if (height == null) {
            throw Util.missingProperty(
                "height",
                "height",
                reader
            )
        } else {
            if (width == null) {
                throw Util.missingProperty(
                    "width",
                    "width",
                    reader
                )
            } else {
                return Dimensions(height, width)
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        input: Dimensions?
    ) {
        val dimensions: Dimensions = input ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("height")
        // The "width" key is passed to this helper, not written here with writer.name; the next
        // call then writes the width value.
        JsonNameWriter.writeValueThenName(
            dimensions.height,
            this.intAdapter,
            writer,
            "width"
        )
        JsonWriteHelper.writeValue(
            dimensions.width,
            this.intAdapter,
            writer
        )
    }

    override fun toString(): String {
        // 32 equals the label's length: 21 for the prefix, 10 for Dimensions and 1 for the
        // parenthesis.
        return StringFormats.withCapacity(32, "GeneratedJsonAdapter(Dimensions)")
    }
}
