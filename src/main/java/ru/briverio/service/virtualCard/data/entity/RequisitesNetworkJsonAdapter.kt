/*
 * Reads and writes RequisitesNetwork as a JSON object with one required string key, "requisites",
 * and passes the string to an adapter taken from Moshi when this adapter is built.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import app.payments.mapping.StringFormats

class RequisitesNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequisitesNetwork>() {
    private val options: JsonReader.Options = JsonReader.Options.of("requisites")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "requisites")

    override fun toString(): String = StringFormats.withCapacity(39, "GeneratedJsonAdapter(RequisitesNetwork)")

    override fun fromJson(reader: JsonReader): RequisitesNetwork {
        var requisites: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated "requisites" key overwrites the earlier value, and every other key is
            // skipped in full.
            when (reader.selectName(options)) {
                0 -> requisites = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("requisites", "requisites", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object lacks the key, the loop ends with requisites still null, so
        // missingProperty is thrown here instead of building the value.
        return RequisitesNetwork(requisites = requisites
                ?: throw missingProperty("requisites", "requisites", reader))
    }

    override fun toJson(writer: JsonWriter, value_: RequisitesNetwork?) {
        // A null instance throws before beginObject, so no partial object reaches the writer, and
        // nullable values need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("requisites")
        stringAdapter.toJson(writer, value_.requisites)
        writer.endObject()
    }
}
