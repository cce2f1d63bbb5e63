/*
 * Converts between JSON objects and DocumentDto by hand. It matches keys against a fixed option
 * table and hands each value to a string adapter. Reading walks every key and keeps the last value
 * seen for each, so a repeated key overwrites the earlier one. It builds the DTO only after the
 * object closes. Writing always emits all three keys in the same order.
 */
package ru.briverio.profile.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DocumentDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentDto?>() {

    /**
     * Option indices 0, 1 and 2 are the positions of these names and must match the branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Same String type as stringAdapter, but only url keeps a null result, while title and status
     * turn one into an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "url"
    )

    override fun fromJson(reader: JsonReader): DocumentDto? {
        reader.beginObject()
        var title: String? = null
        var url: String? = null
        var status: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown field: skip both its name and its value
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for title fails here at once, while an absent title is caught only
                // after the loop.
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> status = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "status", reader)
            }
        }
        reader.endObject()
        // Example: {"title":"A","status":"ok"} yields DocumentDto("A", null, "ok"), while omitting
        // status throws a missing-property error.
        return DocumentDto(
            title ?: throw Util.missingProperty("title", "title", reader),
            url,
            status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, documentDto: DocumentDto?) {
        // A null DTO is rejected rather than written as JSON null.
        if (documentDto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, documentDto.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, documentDto.url)
        writer.name("status")
        stringAdapter.toJson(writer, documentDto.status)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DocumentDto)"
}
