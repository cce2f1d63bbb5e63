/*
 * Reads and writes ConfirmationCode as a JSON object whose two string keys, error and message, are
 * both required. fromJson accepts the keys in any order, skips unknown ones, and builds the object
 * only after checking that both were present. toJson writes both keys in a fixed order.
 */
package ru.briverio.service.phone.data.entity

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.payments.mapping.StringFormats

class ConfirmationCodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfirmationCode>() {

    private val options = JsonReader.Options.of("error", "message")

    /**
     * A single String adapter serves both fields, because both are non-null strings.
     */
    private val errorAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "error")

    override fun fromJson(
        reader: JsonReader
    ): ConfirmationCode {
        var error: String? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the key within options, or -1 for an unlisted key,
            // whose name and value are then skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    error = this.errorAdapter.fromJson(reader)
                    // An explicit JSON null fails here. A key that is missing altogether fails
                    // after the loop instead.
                    if (error == null) {
                        throw Util.unexpectedNull("error", "error", reader)
                    }
                }

                1 -> {
                    message = this.errorAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (error == null) {
            throw Util.missingProperty("error", "error", reader)
        }
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        return ConfirmationCode(
            error = error,
            message = message
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ConfirmationCode?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        this.errorAdapter.toJson(writer, value_.error)
        writer.name("message")
        this.errorAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    override fun toString(): String {
        // The first argument, 38, is the length of the label string.
        return StringFormats.sized(38, "GeneratedJsonAdapter(ConfirmationCode)")
    }
}
