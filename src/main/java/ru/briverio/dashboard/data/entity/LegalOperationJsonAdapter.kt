/*
 * Converts between JSON objects and LegalOperation, reading only the type key and discarding
 * everything else. Decoding the value itself is left to whatever adapter Moshi supplies for
 * LegalOperationType.
 */
package ru.briverio.dashboard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import legal.LegalOperationType

internal class LegalOperationJsonAdapter(moshi: Moshi) : JsonAdapter<LegalOperation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")
    /**
     * Looked up at construction, so building this adapter fails if Moshi has no adapter for
     * LegalOperationType.
     */
    private val typeAdapter: JsonAdapter<LegalOperationType> = moshi.adapter(LegalOperationType::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): LegalOperation {
        var type: LegalOperationType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                // A null type value is rejected here, and a second type key replaces the first.
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after endObject, so a missing type is reported once the whole object has
        // been read.
        return LegalOperation(
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: LegalOperation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * 36 matches the length of the appended text.
     */
    override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(LegalOperation)") }
}
