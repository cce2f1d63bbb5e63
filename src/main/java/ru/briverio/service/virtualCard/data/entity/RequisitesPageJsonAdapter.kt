/*
 * Converts between a JSON object with the string fields "method", "url" and "params" and a
 * RequisitesPage, using one Moshi String adapter for all three values. Every field is optional
 * when reading: an absent key or a JSON null leaves that argument null, and unknown keys are
 * skipped. Writing rejects a null page, so callers that may pass null wrap the adapter with
 * nullSafe().
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.payments.mapping.StringFormats

class RequisitesPageJsonAdapter(moshi: Moshi) : JsonAdapter<RequisitesPage>() {

    /**
     * The order of keys here sets the numbers that selectName returns below: 0 is method, 1 is url
     * and 2 is params.
     */
    private val options = JsonReader.Options.of("method", "url", "params")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "method")

    override fun fromJson(reader: JsonReader): RequisitesPage {
        reader.beginObject()
        var method: String? = null
        var url: String? = null
        var params: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the last value read wins.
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
        return RequisitesPage(method, url, params)
    }

    override fun toJson(writer: JsonWriter, value_: RequisitesPage?) {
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

    override fun toString(): String = StringFormats.format(36, "GeneratedJsonAdapter(RequisitesPage)")
}
