/*
 * Reads and writes EPinRequests as a JSON object with one string key, "pin", using a String
 * adapter fetched from Moshi once when this adapter is built.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import app.payments.mapping.StringFormats

class EPinRequestsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EPinRequests>() {
    private val options: JsonReader.Options = JsonReader.Options.of("pin")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "pin")

    override fun toString(): String = StringFormats.withCapacity(34, "GeneratedJsonAdapter(EPinRequests)")

    /**
     * The pin is held in a nullable local, so a key that never appeared can still be detected
     * after the loop ends, before the object is constructed.
     */
    override fun fromJson(reader: JsonReader): EPinRequests {
        var pin: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> pin = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("pin", "pin", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without "pin", such as {}, reaches this line with pin still null and fails
        // here, whereas {"pin":null} fails earlier in the unexpectedNull branch.
        return EPinRequests(pin = pin ?: throw missingProperty("pin", "pin", reader))
    }

    override fun toJson(writer: JsonWriter, value_: EPinRequests?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pin")
        stringAdapter.toJson(writer, value_.pin)
        writer.endObject()
    }
}
