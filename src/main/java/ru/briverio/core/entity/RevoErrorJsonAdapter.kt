/*
 * Moshi adapter for RevoError objects with required string fields error and message. fromJson
 * reads fields in any order, skips unknown keys, and throws if either field is null or absent;
 * toJson writes error then message, rejecting a null value.
 */
package ru.briverio.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RevoErrorJsonAdapter(moshi: Moshi) : JsonAdapter<RevoError>() {
    /**
     * This order sets the indices 0 and 1 used by selectName in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error", "message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "error"
    )

    override fun fromJson(reader: JsonReader): RevoError {
        var error: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both fields share stringAdapter; a JSON null throws here, while a missing key is
                // caught when the result is built.
                0 -> error = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "error",
                        "error",
                        reader
                    )
                1 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "message",
                        "message",
                        reader
                    )
                -1 -> {
                    // Consumes an unknown name and its value, e.g. a code field, so reading
                    // continues with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RevoError(
            error = error ?: throw Util.missingProperty(
                "error", "error", reader
            ),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RevoError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, value.error)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) { append("GeneratedJsonAdapter(RevoError)") }
}
