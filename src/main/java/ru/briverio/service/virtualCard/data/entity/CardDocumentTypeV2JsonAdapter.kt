/*
 * Converts CardDocumentTypeV2 to and from a JSON object with kind, name, title and url. A non-null
 * string adapter guards kind and url, throwing on an explicit null or a missing key. A nullable
 * adapter lets name and title be null or absent. Unknown keys are skipped, and toJson writes the
 * fields in the same order as the options table.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardDocumentTypeV2JsonAdapter(moshi: Moshi) :
    JsonAdapter<CardDocumentTypeV2>() {
    /**
     * Position in this list is the selectName index used by the when in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("kind", "name", "title", "url")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "kind")

    /**
     * Typed as nullable, so a JSON null for name or title is stored rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): CardDocumentTypeV2 {
        var kind: String? = null
        var name: String? = null
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "kind", "kind", reader
                )

                // A missing name simply stays null; there is no missingProperty check for it after
                // the loop.
                1 -> name = nullableStringAdapter.fromJson(reader)

                2 -> title = nullableStringAdapter.fromJson(reader)

                3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url", "url", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the required fields are checked here; e.g. {"kind":"a"} fails on url.
        if (kind == null) throw Util.missingProperty("kind", "kind", reader)
        if (url == null) throw Util.missingProperty("url", "url", reader)
        return CardDocumentTypeV2(
            kind = kind, name = name, title = title, url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: CardDocumentTypeV2?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("kind")
        stringAdapter.toJson(writer, value.kind)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardDocumentTypeV2)"
}
