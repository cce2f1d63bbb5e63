/*
 * Reads and writes a VirtualCardClientStateNetwork as a JSON object whose one recognized key,
 * state, must hold a non-null string; other keys are ignored on input.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class VirtualCardClientStateNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VirtualCardClientStateNetwork>() {
    override fun toString(): String = "GeneratedJsonAdapter(VirtualCardClientStateNetwork)"

    private val options: JsonReader.Options =
        JsonReader.Options.of("state")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "state",
    )

    override fun fromJson(reader: JsonReader): VirtualCardClientStateNetwork {
        var state: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "state", the only entry in options. A JSON null here throws at once,
            // while an absent key is caught after the object closes.
            when (reader.selectName(options)) {
                0 -> state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "state", "state", reader
                )
                -1 -> {
                    // Unknown keys are skipped, name and value alike, so
                    // {"state":"x","extra":[1,2]} reads as state = "x".
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VirtualCardClientStateNetwork(
            state = state ?: throw Util.missingProperty("state", "state", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: VirtualCardClientStateNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each call emits exactly one key, state.
        writer.beginObject()
        writer.name("state")
        stringAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
