/*
 * Reads and writes DocumentResponse as a JSON object whose only known key, data, must hold a
 * non-null array of documents. Any other key is skipped along with its value.
 */
package ru.briverio.core.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class DocumentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DocumentResponse>() {
    override fun fromJson(reader: JsonReader): DocumentResponse {
        var data_: List<DocumentDto>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = listOfDocumentDtoAdapter.fromJson(reader)
                    if (data_ == null) {
                        throw Util.unexpectedNull(
                            "data_",
                            "data",
                            reader,
                        )
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent data key throws, so {} fails while {"data":[]} yields an empty list.
        if (data_ == null) {
            throw Util.missingProperty(
                "data_",
                "data",
                reader,
            )
        }
        return DocumentResponse(
            data = data_,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DocumentResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfDocumentDtoAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(DocumentResponse)") }

    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Built from a parameterized List<DocumentDto> type, so Moshi supplies a list adapter whose
     * elements are read by its DocumentDto adapter. One malformed document, such as one missing
     * id, fails the whole response.
     */
    private val listOfDocumentDtoAdapter: JsonAdapter<List<DocumentDto>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DocumentDto::class.java,
            ),
            emptySet(),
            "data",
        )
}
