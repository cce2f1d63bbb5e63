/*
 * Reads and writes CodeBody as a JSON object holding one required "code" string. fromJson skips
 * unknown keys. It rejects a null code as soon as it is read and a missing code once the object
 * closes. toJson refuses a null CodeBody.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import app.payments.mapping.StringFormats

class CodeBodyJsonAdapter(moshi: Moshi) : JsonAdapter<CodeBody>() {
    val options = JsonReader.Options.of("code")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "code")
    override fun fromJson(reader: JsonReader): CodeBody {
        var code: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated "code" key overwrites the earlier value, so the last one wins.
                0 -> code = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("code", "code", reader)

                -1 -> {
                    // Unknown keys and their full values are discarded instead of causing a
                    // failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} reaches here with code still null and throws missingProperty.
        return CodeBody(code = code ?: throw Util.missingProperty("code", "code", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CodeBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.build(30, "GeneratedJsonAdapter(CodeBody)")
}
