/*
 * Converts between a JSON object with a view_id key and ViewIdNetwork, reading keys in any order
 * and skipping unknown ones. fromJson fills a local slot while it scans and builds the object only
 * after endObject succeeds. toJson writes the one key back.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ViewIdNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<ViewIdNetwork>() {
    /**
     * selectName returns 0 for view_id and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("view_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "viewId")

    override fun toString(): String = "GeneratedJsonAdapter(${"ViewIdNetwork"})"

    override fun fromJson(reader: JsonReader): ViewIdNetwork {
        var viewId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here, and a repeated key simply overwrites the
                // earlier value.
                0 -> viewId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("viewId",
                        "view_id", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing view_id key leaves the slot null, so construction throws instead.
        return ViewIdNetwork(
                viewId = viewId ?: throw Util.missingProperty("viewId", "view_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ViewIdNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("view_id")
        stringAdapter.toJson(writer, value_.viewId)
        writer.endObject()
    }
}
