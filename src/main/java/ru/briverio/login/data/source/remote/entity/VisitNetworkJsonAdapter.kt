/*
 * Converts VisitNetwork to and from a JSON object. fromJson walks the object's keys, matching each
 * by index against options, and builds the object only once both tokens have been read; toJson
 * writes both keys in a fixed order. Both directions share one String adapter.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VisitNetworkJsonAdapter(moshi: Moshi) : JsonAdapter<VisitNetwork>() {
    /**
     * The index order here must match the 0 and 1 branches in fromJson; swapping the names would
     * swap the two tokens.
     */
    private val options = JsonReader.Options.of("visit_token", "visitor_token")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "visitToken")

    override fun fromJson(reader: JsonReader): VisitNetwork {
        var visitToken: String? = null
        var visitorToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known key throws at once instead of leaving the local variable
                // null.
                0 -> visitToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("visitToken", "visit_token", reader)
                1 -> visitorToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("visitorToken", "visitor_token", reader)
                -1 -> {
                    // Keys not in options make selectName return -1; the key and its value are
                    // skipped, so extra fields don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys can only be detected after the whole object is read: {"visit_token":"a"}
        // gets through the loop, passes this check and throws at the visitorToken check.
        if (visitToken == null) throw Util.missingProperty("visitToken", "visit_token", reader)
        if (visitorToken == null)
            throw Util.missingProperty("visitorToken", "visitor_token", reader)

        return VisitNetwork(visitToken, visitorToken)
    }

    override fun toJson(writer: JsonWriter, value_: VisitNetwork?) {
        // Null is rejected here, so callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("visit_token")
        stringAdapter.toJson(writer, value_.visitToken)
        writer.name("visitor_token")
        stringAdapter.toJson(writer, value_.visitorToken)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(VisitNetwork)"
}
