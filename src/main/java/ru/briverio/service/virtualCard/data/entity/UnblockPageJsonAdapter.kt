/*
 * Maps a JSON object holding the strings "method", "url" and "params" to and from an UnblockPage,
 * handling all three with a single Moshi String adapter. Every field is optional in input: a
 * missing key or an explicit null gives a null argument, and keys other than these three are read
 * and ignored.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.payments.mapping.StringFormats

class UnblockPageJsonAdapter(moshi: Moshi) : JsonAdapter<UnblockPage>() {

    private val options = JsonReader.Options.of("method", "url", "params")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "method")

    override fun fromJson(reader: JsonReader): UnblockPage {
        reader.beginObject()
        var method: String? = null
        var url: String? = null
        var params: String? = null
        while (reader.hasNext()) {
            // selectName gives 0, 1 or 2 by position in options, or -1 for a name not listed; the
            // -1 case skips the name and its value, so extra fields do not break parsing.
            when (reader.selectName(options)) {
                0 -> method = stringAdapter.fromJson(reader)
                1 -> url = stringAdapter.fromJson(reader)
                2 -> params = stringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UnblockPage(method, url, params)
    }

    override fun toJson(writer: JsonWriter, value_: UnblockPage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("method")
        stringAdapter.toJson(writer, value_.url)
        writer.name("url")
        stringAdapter.toJson(writer, value_.token)
        writer.name("params")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.format(33, "GeneratedJsonAdapter(UnblockPage)")
}
