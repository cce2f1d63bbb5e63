/*
 * Reads and writes DocumentDto as a JSON object with Moshi. fromJson matches each key against the
 * options table by index, requires id, status and document_type to be present and non-null,
 * accepts title and url as null or absent, and skips unknown keys. toJson writes all five keys for
 * a non-null value, passing title and url through the nullable adapter so they may come out as
 * JSON null.
 */
package ru.briverio.core.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class DocumentDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocumentDto>() {
    override fun fromJson(reader: JsonReader): DocumentDto {
        var id: String? = null

        var status: String? = null

        var documentType: String? = null

        var title: String? = null

        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key in options, or -1 for any other name. For
            // example, "document_type" yields 2 and "extra" yields -1.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // This branch fires when the key is present with an explicit JSON null. An
                        // absent key is caught later by missingProperty instead. Both report the
                        // Kotlin name first and the JSON name second.
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    }
                }

                1 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull(
                            "status",
                            "status",
                            reader,
                        )
                    }
                }

                2 -> {
                    documentType = stringAdapter.fromJson(reader)
                    if (documentType == null) {
                        throw Util.unexpectedNull(
                            "documentType",
                            "document_type",
                            reader,
                        )
                    }
                }

                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Consumes the unknown key and its entire value, nested objects included, so
                    // the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // After endObject, a required field that is still null was never present in the object.
        // For example, {"id":"1","status":"x"} fails here on document_type.
        if (id == null) {
            throw Util.missingProperty(
                "id",
                "id",
                reader,
            )
        }
        if (status == null) {
            throw Util.missingProperty(
                "status",
                "status",
                reader,
            )
        }
        if (documentType == null) {
            throw Util.missingProperty(
                "documentType",
                "document_type",
                reader,
            )
        }
        return DocumentDto(
            id = id,
            status = status,
            documentType = documentType,
            title = title,
            url = url,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DocumentDto?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("document_type")
        stringAdapter.toJson(writer, value_.documentType)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * The capacity of 33 equals the length of the appended text.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(DocumentDto)") }

    /**
     * The order of the names sets the indices that the when branches in fromJson rely on (id 0
     * through url 4), so reordering the list would read values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "status", "document_type", "title", "url")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )
}
