/*
 * Reads and writes ViewIdNetwork as a JSON object with one required view_id string. Other keys are
 * skipped, and a missing or null view_id throws. With no defaulted parameter, the constructor is
 * called directly.
 */
package ru.briverio.countryselect.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ViewIdNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<ViewIdNetwork>() {

    private val options: JsonReader.Options = JsonReader.Options.of("view_id")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "viewId")

    override fun fromJson(reader: JsonReader): ViewIdNetwork {
        var viewId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 ->
                    viewId = stringAdapter.fromJson(
                        reader) ?: throw Util.unexpectedNull("viewId", "view_id", reader)
            }
        }
        reader.endObject()
        // If view_id appears more than once the last value wins, since each read overwrites
        // viewId.
        return ViewIdNetwork(viewId ?: throw Util.missingProperty("viewId", "view_id", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ViewIdNetwork?) {
        // Null input is rejected before anything is written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("view_id")
        stringAdapter.toJson(writer, value_.viewId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ViewIdNetwork)"
}
