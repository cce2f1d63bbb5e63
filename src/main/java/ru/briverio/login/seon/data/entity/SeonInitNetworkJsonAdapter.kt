/*
 * Converts SeonInitNetwork to and from a JSON object with one string field, guid, and hands the
 * string itself to Moshi's String adapter. Reading skips unknown keys but rejects a guid that is
 * null or absent. Writing emits exactly that one key.
 */
package ru.briverio.login.seon.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SeonInitNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<SeonInitNetwork>() {
    private val options: JsonReader.Options = JsonReader.Options.of("guid")

    private val guidAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "guid")

    override fun toString(): String = "GeneratedJsonAdapter(SeonInitNetwork)"

    override fun fromJson(reader: JsonReader): SeonInitNetwork {
        var guid: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for guid and -1 for any other name. If guid repeats, the last
            // value wins, so {"guid":"a","x":1} yields guid a.
            when (reader.selectName(options)) {
                0 -> {
                    guid = guidAdapter.fromJson(reader) ?: throw Util.unexpectedNull("guid", "guid",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without guid, such as {}, fails here, only after endObject has consumed it.
        return SeonInitNetwork(
                guid = guid ?: throw Util.missingProperty("guid", "guid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SeonInitNetwork?) {
        // A null value is refused rather than written as JSON null; nullable use needs the
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("guid")
        guidAdapter.toJson(writer, value.guid)
        writer.endObject()
    }
}
