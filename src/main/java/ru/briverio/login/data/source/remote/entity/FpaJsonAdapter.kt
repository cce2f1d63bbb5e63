/*
 * Reads and writes Fpa as a JSON object with an optional visit_token string. Keys are matched by
 * index, and unknown keys are skipped. No input is rejected because of a null or absent token;
 * both give a null visitToken.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import app.payments.mapping.StringFormats

class FpaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Fpa>() {

    private val options = JsonReader.Options.of("visit_token")
    /**
     * Typed String? despite its name, because visitToken may be null.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "visitToken")

    override fun fromJson(reader: JsonReader): Fpa {
        var visitToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no ?: throw here, so "visit_token": null is kept as null.
                0 -> visitToken = stringAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key is not an error; visitToken simply stays null.
        return Fpa(
            visitToken = visitToken
        )
    }

    override fun toJson(writer: JsonWriter, value_: Fpa?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visit_token")
        // A null token is still passed to the adapter, so this step does not drop it.
        stringAdapter.toJson(writer, value_.visitToken)
        writer.endObject()
    }

    override fun toString() = StringFormats.format(25, "GeneratedJsonAdapter(Fpa)")
}
