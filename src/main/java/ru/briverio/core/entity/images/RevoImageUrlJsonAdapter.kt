/*
 * Reads and writes RevoImageUrl as a JSON object with one required key, original. Its value goes
 * to the adapter Moshi supplies for Original. Other keys are skipped, and both an explicit null
 * and an absent key throw.
 */
package ru.briverio.core.entity.images

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.payments.mapping.StringFormats

class RevoImageUrlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RevoImageUrl>() {

    val options: JsonReader.Options = JsonReader.Options.of(
        "original"
    )

    val originalAdapter: JsonAdapter<Original> = moshi.adapter(
        Original::class.java,
        emptySet(),
        "original"
    )

    override fun fromJson(reader: JsonReader): RevoImageUrl {
        var original: Original? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null returned by the Original adapter throws here, before the object is
                // closed.
                0 ->
                    original = this.originalAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "original",
                        "original",
                        reader
                    )
            }
        }
        reader.endObject()

        val originalValue: Original? = original
        // Null here only when the key never appeared, which gives the missing-property error.
        if (originalValue == null) {
            throw Util.missingProperty(
                "original",
                "original",
                reader
            )
        } else {
            return RevoImageUrl(originalValue)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        input: RevoImageUrl?
    ) {
        val revoImageUrl: RevoImageUrl = input ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("original")
        this.originalAdapter.toJson(writer, revoImageUrl.original)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 equals the label's length: 21 for the prefix, 12 for RevoImageUrl and 1 for the
        // parenthesis.
        return StringFormats.withCapacity(34, "GeneratedJsonAdapter(RevoImageUrl)")
    }
}
