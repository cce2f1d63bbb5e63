/*
 * Maps ChangeEPinRequests to and from a one-field JSON object keyed "epin". fromJson skips any
 * other key and throws when epin is null or missing. toJson rejects a null request and writes only
 * epin.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangeEPinRequestsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChangeEPinRequests>() {
    private val options: JsonReader.Options = JsonReader.Options.of("epin")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "epin")

    override fun fromJson(reader: JsonReader): ChangeEPinRequests {
        var epin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null value throws at once, naming the epin field in the error.
                0 -> epin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "epin", "epin", reader
                )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the object had no epin key, e.g. {} or {"x":1}.
        if (epin == null) throw Util.missingProperty("epin", "epin", reader)
        return ChangeEPinRequests(
            epin = epin
        )
    }

    override fun toJson(writer: JsonWriter, value: ChangeEPinRequests?) {
        // A nullable value must go through nullSafe(), which handles null before this adapter is
        // called.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("epin")
        stringAdapter.toJson(writer, value.epin)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChangeEPinRequests)"
}
