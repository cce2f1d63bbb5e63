/*
 * Reads and writes Meta, whose single field comes from the "payin_provider" key. fromJson consumes
 * the whole object and skips any other keys, and toJson writes only that one key.
 */
package com.effective.payments.data.source.remote.models

import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

internal class MetaJsonAdapter(moshi: Moshi) : JsonAdapter<Meta>() {
    private val options: JsonReader.Options = JsonReader.Options.of("payin_provider")

    private val providerAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "provider")

    override fun fromJson(reader: JsonReader): Meta {
        reader.beginObject()
        var provider: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here at once; a repeated key keeps the last value read.
                0 -> provider = providerAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("provider", "payin_provider", reader)
            }
        }
        reader.endObject()
        // Absence is reported only after endObject, so an object like {"other":1} is read to its
        // end before missingProperty is thrown.
        return Meta(provider = provider ?: throw Util.missingProperty("provider", "payin_provider", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Meta?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payin_provider")
        providerAdapter.toJson(writer, value_.provider)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.format(26, "GeneratedJsonAdapter(Meta)")
}
