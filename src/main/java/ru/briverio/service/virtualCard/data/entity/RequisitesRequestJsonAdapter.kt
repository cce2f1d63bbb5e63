/*
 * Reads and writes the request body {"public_key": "..."} for RequisitesRequest, where the key is
 * required and must hold a non-null string. Parsing throws if the value is a JSON null or if the
 * key never appears, and any other key is skipped together with its value.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.payments.mapping.StringFormats

class RequisitesRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RequisitesRequest>() {

    private val options = JsonReader.Options.of("public_key")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "publicKey")

    override fun fromJson(reader: JsonReader): RequisitesRequest {
        reader.beginObject()
        var publicKey: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here at once and reports the JSON path, before the rest of the
                // object is read.
                0 -> publicKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("publicKey", "public_key", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key can only be detected once the whole object has been read, and
        // missingProperty reports it as an error.
        return RequisitesRequest(publicKey = publicKey ?: throw Util.missingProperty("publicKey", "public_key", reader))
    }

    override fun toJson(writer: JsonWriter, value_: RequisitesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("public_key")
        stringAdapter.toJson(writer, value_.publicKey)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.format(39, "GeneratedJsonAdapter(RequisitesRequest)")
}
