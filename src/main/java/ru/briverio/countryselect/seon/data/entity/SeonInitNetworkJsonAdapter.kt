/*
 * Maps a JSON object with a guid key to SeonInitNetwork and back, reading through Moshi's
 * JsonReader and writing through JsonWriter.
 */
package ru.briverio.countryselect.seon.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SeonInitNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<SeonInitNetwork>() {
    /**
     * Prebuilt name table: selectName compares each incoming key against it and returns the
     * position, which is 0 for guid.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("guid")
    private val guidAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "guid")

    override fun fromJson(reader: JsonReader): SeonInitNetwork {
        var guid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            when (index) {
                // An explicit null throws immediately, and a repeated guid key keeps the last
                // value.
                0 -> guid = guidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guid", "guid", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing guid throws only after the whole object has been read.
        return SeonInitNetwork(
            guid = guid ?: throw Util.missingProperty("guid", "guid", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SeonInitNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guid")
        guidAdapter.toJson(writer, value_.guid)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(SeonInitNetwork)") }
}
