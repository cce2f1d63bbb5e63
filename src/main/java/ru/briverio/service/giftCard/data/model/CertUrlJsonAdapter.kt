/*
 * Converts CertUrl to and from a one-key JSON object using Moshi's String adapter. fromJson skips
 * every other key and throws if url is null or never appears. toJson refuses a null value and
 * writes only the url key.
 */
package ru.briverio.service.giftCard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class CertUrlJsonAdapter(moshi: Moshi) : JsonAdapter<CertUrl>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val urlAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "url"
    )

    public override fun fromJson(reader: JsonReader): CertUrl {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "url" and -1 for any other key.
            when (reader.selectName(this.options)) {
                0 -> url = this.urlAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "url", "url",
                        reader
                    )

                -1 -> {
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body such as {"link":"x"} leaves url null, so missingProperty throws here.
        return CertUrl(
            url = url ?: throw missingProperty("url", "url", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: CertUrl?) {
        // A null value throws, so nullable use needs nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(CertUrl)"
}
