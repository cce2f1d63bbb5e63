/*
 * Converts between a JSON object and ZendeskTokenResultNetwork with Moshi, mapping the
 * zendesk_token key to the token property. fromJson scans every key in the object against a
 * one-entry options table, so zendesk_token is the only key it keeps. Any other key is skipped
 * along with its value. A JSON null for that key throws at once. An object without the key throws
 * after endObject. toJson writes the single key and rejects a null value unless the adapter is
 * wrapped in nullSafe.
 */
package ru.briverio.lorvarix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZendeskTokenResultNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ZendeskTokenResultNetwork>() {

    private val options: JsonReader.Options = JsonReader.Options.of("zendesk_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "token")

    override fun fromJson(reader: JsonReader): ZendeskTokenResultNetwork {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If zendesk_token repeats, the last value wins.
            when (reader.selectName(options)) {
                0 -> token = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("token", "zendesk_token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ZendeskTokenResultNetwork(
                token = token ?: throw Util.missingProperty("token", "zendesk_token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ZendeskTokenResultNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zendesk_token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("ZendeskTokenResultNetwork").append(')')
        }
}
