/*
 * Reads and writes RefCodeCheckErrorResponse, a JSON object whose only key is errors. The nested
 * value is handed to the RefCodeCheckErrors adapter resolved from Moshi. fromJson skips unknown
 * keys and requires errors to be present and non-null. toJson writes that single key.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefCodeCheckErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RefCodeCheckErrorResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("errors")

    /**
     * Resolved once in the constructor and reused for every read and write of the nested object.
     */
    private val refCodeCheckErrorsAdapter: JsonAdapter<RefCodeCheckErrors> =
        moshi.adapter(
            RefCodeCheckErrors::class.java,
            emptySet(),
            "errors",
        )

    override fun fromJson(reader: JsonReader): RefCodeCheckErrorResponse {
        var errors: RefCodeCheckErrors? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The nested adapter parses the whole inner object. A JSON null for errors
                    // fails right away, while an absent key fails after endObject.
                    errors = refCodeCheckErrorsAdapter.fromJson(reader)
                    if (errors == null) {
                        throw Util.unexpectedNull("errors", "errors", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For example, {} ends with missingProperty for errors, and {"errors":null} has already
        // failed inside the loop.
        return RefCodeCheckErrorResponse(
            errors
                ?: throw Util.missingProperty(
                    "errors",
                    "errors",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RefCodeCheckErrorResponse?,
    ) {
        // Null input fails directly, and callers must wrap the adapter with nullSafe() to write
        // null.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("errors")
        refCodeCheckErrorsAdapter.toJson(
            writer,
            value_.errors,
        )
        writer.endObject()
    }

    override fun toString(): String =
        buildString(47) {
            append("GeneratedJsonAdapter(RefCodeCheckErrorResponse)")
        }
}
