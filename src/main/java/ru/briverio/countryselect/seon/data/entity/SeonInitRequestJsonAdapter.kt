/*
 * Converts between JSON objects and SeonInitRequest with Moshi's streaming API, keeping only the
 * fingerprint key on read and writing an object with that one key.
 */
package ru.briverio.countryselect.seon.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SeonInitRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SeonInitRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fingerprint")
    /**
     * Fetched once from Moshi and reused for every read and write of the fingerprint value.
     */
    private val fingerprintAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "fingerprint")

    override fun fromJson(reader: JsonReader): SeonInitRequest {
        var fingerprint: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name matched no option and has not been consumed, so skipName must run
            // before skipValue.
            val index = reader.selectName(options)
            when (index) {
                // A JSON null for fingerprint throws at once instead of storing null.
                0 -> fingerprint = fingerprintAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fingerprint", "fingerprint", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SeonInitRequest(
            fingerprint = fingerprint ?: throw Util.missingProperty("fingerprint", "fingerprint", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SeonInitRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fingerprint")
        fingerprintAdapter.toJson(writer, value_.fingerprint)
        writer.endObject()
    }

    /**
     * 37 is the length of the appended text.
     */
    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(SeonInitRequest)") }
}
