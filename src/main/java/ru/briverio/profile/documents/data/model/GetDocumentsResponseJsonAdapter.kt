/*
 * Reads and writes GetDocumentsResponse JSON. It handles only the data key and passes the list
 * itself to a Moshi list adapter for DocumentDto. Unknown keys are skipped. A null or absent data
 * list throws. Writing rejects a null response.
 */
package ru.briverio.profile.documents.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetDocumentsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetDocumentsResponse?>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Per-element conversion comes from whatever adapter Moshi resolves for DocumentDto, so this
     * adapter never touches individual document fields.
     */
    private val dataAdapter: JsonAdapter<List<DocumentDto>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DocumentDto::class.java),
        emptySet(),
        "data"
    )

    override fun fromJson(reader: JsonReader): GetDocumentsResponse? {
        reader.beginObject()
        var data: List<DocumentDto>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown field: skip both its name and its value
                    reader.skipName()
                    reader.skipValue()
                }
                // Example: {"data":[]} gives an empty list, while {"data":null} throws here and {}
                // throws after the loop.
                0 -> data = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        return GetDocumentsResponse(data ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, documentsResponse: GetDocumentsResponse?) {
        if (documentsResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, documentsResponse.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetDocumentsResponse)"
}
