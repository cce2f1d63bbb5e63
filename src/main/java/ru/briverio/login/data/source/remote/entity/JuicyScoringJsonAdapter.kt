/*
 * Reads and writes JuicyScoring as a one-key JSON object holding a required cookie string. Keys
 * are matched by index in the options table, unknown keys are skipped, and the request is built
 * only after the object closes.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.payments.mapping.StringFormats

class JuicyScoringJsonAdapter(
    moshi: Moshi
) : JsonAdapter<JuicyScoring>() {

    private val options = JsonReader.Options.of("cookie")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "cookie")

    override fun fromJson(reader: JsonReader): JuicyScoring {
        var cookie: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "cookie": null throws unexpectedNull here instead of producing a
                // request.
                0 -> cookie = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cookie", "cookie", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty object {}, or one with only unknown keys, throws missingProperty for cookie.
        return JuicyScoring(
            cookie = cookie ?: throw Util.missingProperty("cookie", "cookie", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: JuicyScoring?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cookie")
        stringAdapter.toJson(writer, value_.cookie)
        writer.endObject()
    }

    override fun toString() = StringFormats.format(34, "GeneratedJsonAdapter(JuicyScoring)")
}
