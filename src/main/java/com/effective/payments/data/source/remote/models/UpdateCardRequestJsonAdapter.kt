/*
 * Converts UpdateCardRequest to and from a JSON object with one required boolean key, recurrent.
 * Other keys are skipped on read.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateCardRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCardRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recurrent")

    private val nullableBooleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "recurrent")

    /**
     * Returns a non-null request or throws. A null recurrent fails inside the loop, while an
     * absent key fails after endObject.
     */
    override fun fromJson(reader: JsonReader): UpdateCardRequest? {
        var recurrent: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->

                    recurrent = nullableBooleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("recurrent", "recurrent",
                                    reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }

        reader.endObject()

        return UpdateCardRequest(recurrent ?: throw Util.missingProperty("recurrent",
                "recurrent", reader))
    }

    /**
     * Throws on a null value instead of writing JSON null, so callers that need nullable output
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: UpdateCardRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // The key is always emitted because the property is a non-null Boolean.
        writer.name("recurrent")
        nullableBooleanAdapter.toJson(writer, value.recurrent)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UpdateCardRequest)"
}
