/*
 * Maps ImageNetwork to and from a JSON object whose keys mime-type and url differ from the Kotlin
 * names mimeType and revoImageUrl. The nested dimensions and url objects are handled by the
 * adapters Moshi supplies for Dimensions and RevoImageUrl. Only url is required, and unknown keys
 * are skipped. toJson writes all three keys in the same order fromJson lists them.
 */
package ru.briverio.core.entity.images

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.payments.mapping.StringFormats

class ImageNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageNetwork>() {

    /**
     * selectName matches the JSON names, so index 1 is mime-type and 2 is url.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "dimensions",
        "mime-type",
        "url"
    )

    val dimensionsAdapter: JsonAdapter<Dimensions> = moshi.adapter(
        Dimensions::class.java,
        emptySet(),
        "dimensions"
    )
    val mimeTypeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "mimeType"
    )
    val revoImageUrlAdapter: JsonAdapter<RevoImageUrl> = moshi.adapter(
        RevoImageUrl::class.java,
        emptySet(),
        "revoImageUrl"
    )

    override fun fromJson(reader: JsonReader): ImageNetwork {
        var dimensions: Dimensions? = null
        var mimeType: String? = null
        var revoImageUrl: RevoImageUrl? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // dimensions and mime-type are optional: an absent key and an explicit null both
                // leave the value null, with no error.
                0 -> dimensions = this.dimensionsAdapter.fromJson(reader)
                1 -> mimeType = this.mimeTypeAdapter.fromJson(reader)
                2 ->
                    revoImageUrl = this.revoImageUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "revoImageUrl",
                        "url",
                        reader
                    )
            }
        }
        reader.endObject()

        val urlValue: RevoImageUrl? = revoImageUrl
        // Null here only when the url key never appeared, because an explicit null has already
        // thrown inside the loop.
        if (urlValue == null) {
            throw Util.missingProperty(
                "revoImageUrl",
                "url",
                reader
            )
        } else {
            return ImageNetwork(dimensions, mimeType, urlValue)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        input: ImageNetwork?
    ) {
        val imageNetwork: ImageNetwork = input ?: throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("dimensions")
        // The optional fields are passed to their adapters even when null; no key is left out
        // here.
        this.dimensionsAdapter.toJson(writer, imageNetwork.dimensions)
        writer.name("mime-type")
        this.mimeTypeAdapter.toJson(writer, imageNetwork.mimeType)
        writer.name("url")
        this.revoImageUrlAdapter.toJson(writer, imageNetwork.revoImageUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 equals the label's length: 21 for the prefix, 12 for ImageNetwork and 1 for the
        // parenthesis.
        return StringFormats.withCapacity(34, "GeneratedJsonAdapter(ImageNetwork)")
    }
}
