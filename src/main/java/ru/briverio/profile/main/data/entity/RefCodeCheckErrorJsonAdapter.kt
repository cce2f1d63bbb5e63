/*
 * Reads and writes RefCodeCheckError as a JSON object with error and message keys, using one
 * string adapter resolved from Moshi for both. fromJson accepts keys in any order, skips unknown
 * keys, and demands both fields non-null. toJson writes error first and then message.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RefCodeCheckErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RefCodeCheckError>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "error",
            "message",
        )

    /**
     * Declared non-null, but its fromJson can still return null for a JSON null, which is why each
     * read below is checked.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "error",
        )

    /**
     * An explicit null fails inside the loop with unexpectedNull. A key that never appears fails
     * after endObject with missingProperty. If a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): RefCodeCheckError {
        var error: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    error = stringAdapter.fromJson(reader)
                    // Rejects {"error": null} right away, naming the field and the reader's
                    // current path in the exception.
                    if (error == null) {
                        throw Util.unexpectedNull(
                            "error",
                            "error",
                            reader,
                        )
                    }
                }
                1 -> {
                    message = stringAdapter.fromJson(reader)
                    // Same check for message. For example, {"error":"x","message":null} fails here
                    // before the object is finished.
                    if (message == null) {
                        throw Util.unexpectedNull(
                            "message",
                            "message",
                            reader,
                        )
                    }
                }
            }
        }
        reader.endObject()
        // Reached only after the whole object is consumed, so a missing-key error reports the path
        // of the enclosing object.
        return RefCodeCheckError(
            error
                ?: throw Util.missingProperty(
                    "error",
                    "error",
                    reader,
                ),
            message
                ?: throw Util.missingProperty(
                    "message",
                    "message",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RefCodeCheckError?,
    ) {
        // Null input fails directly, and writing null requires wrapping the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(
            writer,
            value_.error,
        )
        writer.name("message")
        stringAdapter.toJson(
            writer,
            value_.message,
        )
        writer.endObject()
    }

    override fun toString(): String =
        buildString(39) {
            append("GeneratedJsonAdapter(RefCodeCheckError)")
        }
}
