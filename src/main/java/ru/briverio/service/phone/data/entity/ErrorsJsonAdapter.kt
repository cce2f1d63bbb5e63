/*
 * Reads and writes Errors as a JSON object whose required base key holds an array of
 * ConfirmationCode objects. Unknown keys are skipped, and fromJson throws on either a null or a
 * missing base. toJson writes the single key.
 */
package ru.briverio.service.phone.data.entity

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.payments.mapping.StringFormats

class ErrorsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Errors>() {

    private val options = JsonReader.Options.of("base")

    /**
     * Built from a parameterized List type so that Moshi resolves an adapter for each
     * ConfirmationCode element.
     */
    private val baseAdapter: JsonAdapter<List<ConfirmationCode>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ConfirmationCode::class.java),
            emptySet(),
            "base"
        )

    override fun fromJson(
        reader: JsonReader
    ): Errors? {
        var base: List<ConfirmationCode>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    base = this.baseAdapter.fromJson(reader)
                    if (base == null) {
                        throw Util.unexpectedNull("base", "base", reader)
                    }
                }
            }
        }
        reader.endObject()
        // base can still be null here only if the key never appeared, because an explicit null
        // already threw inside the loop.
        if (base == null) {
            throw Util.missingProperty("base", "base", reader)
        }
        return Errors(
            base = base
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Errors?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base")
        this.baseAdapter.toJson(writer, value_.base)
        writer.endObject()
    }

    override fun toString(): String {
        return StringFormats.sized(28, "GeneratedJsonAdapter(Errors)")
    }
}
