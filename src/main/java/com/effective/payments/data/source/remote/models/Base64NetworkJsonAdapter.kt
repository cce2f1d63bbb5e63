/*
 * Converts Base64Network to and from a JSON object whose only key, content, must be present and
 * non-null when read.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Base64NetworkJsonAdapter(moshi: Moshi) :
        JsonAdapter<Base64Network>() {
    private val options: JsonReader.Options = JsonReader.Options.of("content")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "content")

    /**
     * 35 = 21 for the prefix + 13 for the class name + 1 for the bracket.
     */
    override fun toString(): String = StringBuilder(35)
            .append("GeneratedJsonAdapter(").append("Base64Network").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): Base64Network {
        var content: String? = null
        reader.beginObject()
        // Keys other than content are skipped, name and value both, so extra fields don't stop
        // parsing. If content repeats, its last value wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
                        "content", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The check runs only after the closing brace, so an object without content throws here.
        reader.endObject()
        return Base64Network(
                content = content ?: throw Util.missingProperty("content", "content", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Base64Network?) {
        // Null input throws, so callers that need null output must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("content")
        this.stringAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
