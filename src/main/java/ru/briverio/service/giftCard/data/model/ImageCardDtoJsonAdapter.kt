/*
 * Converts ImageCardDto to and from a JSON object with the string keys "small", "medium" and
 * "large", using Moshi's streaming reader and writer. fromJson gathers each known key into a
 * local, skips any other key, and builds the object only after the closing brace, so key order in
 * the input does not matter. toJson always writes the three keys in that fixed order.
 */
package ru.briverio.service.giftCard.data.model

import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ImageCardDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageCardDto>() {
    /**
     * selectName returns the position of a matched key in this list, or -1 for an unmatched key,
     * so the when branches in fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "small",
        "medium",
        "large"
    )

     private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "small")

    override fun fromJson(reader: JsonReader): ImageCardDto {
        var small: String? = null
        var medium: String? = null
        var large: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for a present key fails at once with unexpectedNull, while an
                    // absent key is caught later by missingProperty.
                    small = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "small", "small", reader
                    )
                }
                1 -> {
                    medium = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "medium", "medium", reader
                    )
                }
                2 -> {
                    large = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "large", "large", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageCardDto(
            small = small ?: throw Util.missingProperty("small", "small", reader),
            medium = medium ?: throw Util.missingProperty("medium", "medium", reader),
            large = large ?: throw Util.missingProperty("large", "large", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ImageCardDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("small")
        stringAdapter.toJson(writer, value.small)
        writer.name("medium")
        stringAdapter.toJson(writer, value.medium)
        writer.name("large")
        stringAdapter.toJson(writer, value.large)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.unscramble(34, "GeneratedJsonAdapter(ImageCardDto)")
}
