/*
 * Converts SeonInitRequest to and from a JSON object holding one string field, fingerprint, with
 * the string itself handled by Moshi's String adapter. Reading skips unknown keys but fails on a
 * fingerprint that is null or absent. Writing emits only that key.
 */
package ru.briverio.login.seon.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SeonInitRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SeonInitRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fingerprint")

    private val fingerprintAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "fingerprint")

    override fun toString(): String = "GeneratedJsonAdapter(SeonInitRequest)"

    override fun fromJson(reader: JsonReader): SeonInitRequest {
        var fingerprint: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // 0 marks fingerprint and -1 any other name. If fingerprint repeats, the last value is
            // kept, so {"fingerprint":"p","v":2} gives fingerprint p.
            when (reader.selectName(options)) {
                0 -> {
                    fingerprint = fingerprintAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("fingerprint", "fingerprint", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing fingerprint, as in {}, is reported here, only after endObject has consumed the
        // object.
        return SeonInitRequest(
                fingerprint = fingerprint ?: throw Util.missingProperty("fingerprint",
                        "fingerprint", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SeonInitRequest?) {
        // A null request is refused rather than written as JSON null; nullable use needs the
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fingerprint")
        fingerprintAdapter.toJson(writer, value.fingerprint)
        writer.endObject()
    }
}
