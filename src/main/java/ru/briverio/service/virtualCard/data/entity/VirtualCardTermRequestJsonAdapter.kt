/*
 * Reads and writes VirtualCardTermRequest as a JSON object with one required integer key, term.
 * fromJson skips unknown keys, rejects a null term and throws if term is absent; toJson writes
 * only that key.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class VirtualCardTermRequestJsonAdapter(moshi: Moshi) : JsonAdapter<VirtualCardTermRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("term")
    private val termAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "term")

    override fun toString(): String {
        return buildString(44) { append("GeneratedJsonAdapter(VirtualCardTermRequest)") }
    }

    override fun toJson(writer: JsonWriter, value_: VirtualCardTermRequest?) {
        // Null input throws; wrap the adapter with nullSafe to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("term")
        termAdapter.toJson(writer, value_.term)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): VirtualCardTermRequest {
        reader.beginObject()
        var mTerm: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A later duplicate "term" replaces an earlier one, and {"term":null} fails here
                // rather than at the missing-property check.
                0 -> mTerm = termAdapter.fromJson(reader) ?: throw Util.unexpectedNull("term", "term", reader)
            }
        }
        reader.endObject()
        // mTerm is null here only when the key never appeared, for example in {} or {"other":1}.
        return VirtualCardTermRequest(
            term = mTerm ?: throw Util.missingProperty("term", "term", reader)
        )
    }
}
