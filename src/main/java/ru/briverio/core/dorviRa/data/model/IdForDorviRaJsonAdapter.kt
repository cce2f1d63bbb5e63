/*
 * Reads and writes IdForDorviRa as a one-key object holding an int id. Other keys are skipped, and
 * a null or absent id throws a JsonDataException. Writing opens an object, names id and hands the
 * value and the int adapter to JsonWriteHelper.writeLast.
 */
package ru.briverio.core.dorviRa.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.payments.mapping.JsonWriteHelper
import app.payments.mapping.StringFormats

/**
 * JsonAdapter на чтение/запись [IdForDorviRa]
 */
class IdForDorviRaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdForDorviRa>() {

    private val options: JsonReader.Options = run {
        JsonReader.Options.of("id")
    }

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "id")

    override fun fromJson(reader: JsonReader): IdForDorviRa? {
        reader.beginObject()
        var id: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // A JSON null id fails here with unexpectedNull, not later as a missing
                    // property.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Reached when the object had no id key at all, for example an empty object {}.
        if (id == null) throw Util.missingProperty("id", "id", reader)

        return IdForDorviRa(
            id = id,
        )
    }

    override fun toJson(writer: JsonWriter, value: IdForDorviRa?) {
        val value_ =
            value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        JsonWriteHelper.writeLast(value_.id, intAdapter, writer)
    }

    override fun toString(): String = StringFormats.build(
        39,
        "GeneratedJsonAdapter(IdForDorviRa)"
    )
}
