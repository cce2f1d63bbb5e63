/*
 * Reads and writes EPinNetwork as a JSON object whose single key "e_pin" holds an integer, and
 * passes the number itself to an Int adapter taken from Moshi when this adapter is built.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import app.payments.mapping.JsonWriteHelper
import app.payments.mapping.StringFormats

class EPinNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EPinNetwork>() {
    private val options: JsonReader.Options = JsonReader.Options.of("e_pin")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "ePin")

    override fun toString(): String = StringFormats.withCapacity(33, "GeneratedJsonAdapter(EPinNetwork)")

    override fun fromJson(reader: JsonReader): EPinNetwork {
        var ePin: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "e_pin" and -1 for any other key, and for -1 both the name
            // and the value are skipped, so unknown fields are ignored.
            when (reader.selectName(options)) {
                0 -> ePin = intAdapter.fromJson(reader)
                    ?: throw unexpectedNull("ePin", "e_pin", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A JSON null under "e_pin" already fails in the branch above, while a missing key fails
        // here only after the whole object has been read.
        return EPinNetwork(ePin = ePin ?: throw missingProperty("ePin", "e_pin", reader))
    }

    override fun toJson(writer: JsonWriter, value_: EPinNetwork?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("e_pin")
        // The integer goes out through JsonWriteHelper.writeInt, which receives the shared Int
        // adapter and the writer.
        JsonWriteHelper.writeInt(value_.ePin, intAdapter, writer)
    }
}
