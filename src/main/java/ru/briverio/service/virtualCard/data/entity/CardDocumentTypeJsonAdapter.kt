/*
 * Reads and writes CardDocumentType as a JSON object with "kind" and "name" string fields.
 * fromJson matches keys against a precomputed options table and skips unknown keys. It throws if
 * either field is null or absent. toJson writes both fields in a fixed order and rejects a null
 * value.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardDocumentTypeJsonAdapter(moshi: Moshi) : JsonAdapter<CardDocumentType>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is kind and 1 is name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("kind", "name")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "kind")

    override fun fromJson(reader: JsonReader): CardDocumentType {
        var kind: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, while a missing key is only caught after the
                // loop.
                0 -> kind = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "kind", "kind", reader
                )

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )

                -1 -> {
                    // Unknown keys, e.g. "title", are consumed together with their values so
                    // parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (kind == null) throw Util.missingProperty("kind", "kind", reader)
        if (name == null) throw Util.missingProperty("name", "name", reader)
        return CardDocumentType(
            kind = kind, name = name
        )
    }

    override fun toJson(writer: JsonWriter, value: CardDocumentType?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("kind")
        stringAdapter.toJson(writer, value.kind)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CardDocumentType)"
}
