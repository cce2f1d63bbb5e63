/*
 * Moshi adapter that reads and writes ErrorReason.ServerError as a JSON object with an errors map
 * of RevoError lists and a nullable statusCode. fromJson collects recognised fields in any order,
 * skipping unknown ones, then builds the object; errors is required, while statusCode may be
 * absent or null. toJson writes both fields in a fixed order.
 */
package ru.briverio.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ErrorReason_ServerErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ErrorReason.ServerError>() {
    /**
     * Positions in this list are the indices selectName returns below, so the order must match the
     * when cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("errors", "statusCode")

    private val errorsAdapter: JsonAdapter<Map<String, List<RevoError>>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java, String::class.java,
            Types.newParameterizedType(List::class.java, RevoError::class.java)
        ), emptySet(),
        "errors"
    )

    /**
     * The boxed Integer type lets a JSON null decode to null instead of failing.
     */
    private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "statusCode"
    )

    override fun fromJson(reader: JsonReader): ErrorReason.ServerError {
        var errors: Map<String, List<RevoError>>? = null
        var statusCode: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null errors value is rejected at once; a missing one is rejected only after
                // endObject.
                0 -> errors = errorsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "errors",
                        "errors",
                        reader
                    )
                1 -> statusCode = statusCodeAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ErrorReason.ServerError(
            errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
            statusCode = statusCode
        )
    }

    override fun toJson(writer: JsonWriter, value: ErrorReason.ServerError?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("errors")
        errorsAdapter.toJson(writer, value.errors)
        writer.name("statusCode")
        statusCodeAdapter.toJson(writer, value.statusCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) { append("GeneratedJsonAdapter(ErrorReason.ServerError)") }
}
