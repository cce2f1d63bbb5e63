/*
 * Reads and writes DaDataNetwork, a JSON object whose "suggestions" array is parsed into a list of
 * DaDataValue. The list adapter is built from a parameterized List type, so each element goes
 * through the adapter Moshi resolves for DaDataValue. A null or missing suggestions key throws,
 * while an empty array gives an empty list.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DaDataNetworkJsonAdapter(moshi: Moshi) :
    JsonAdapter<DaDataNetwork>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("suggestions")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List class would lose to
     * erasure.
     */
    private val listAdapter: JsonAdapter<List<DaDataValue>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java, DaDataValue::class.java
        ), emptySet(), "suggestions"
    )

    override fun fromJson(reader: JsonReader): DaDataNetwork {
        var suggestions: List<DaDataValue>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> suggestions = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "suggestions", "suggestions", reader
                )

                -1 -> {
                    // Skips unrelated top-level keys, so only suggestions decides whether parsing
                    // succeeds.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (suggestions == null) throw Util.missingProperty(
            "suggestions", "suggestions", reader
        )
        return DaDataNetwork(
            suggestions = suggestions
        )
    }

    override fun toJson(writer: JsonWriter, value: DaDataNetwork?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("suggestions")
        listAdapter.toJson(writer, value.suggestions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DaDataNetwork)"
}
