/*
 * Reads and writes RefCodeCheckErrors, an object with one optional key, base, whose list is
 * handled by a parameterized List adapter resolved from Moshi. fromJson never fails on a missing
 * or null base and leaves the property null in both cases. toJson always writes the base key.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RefCodeCheckErrorsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RefCodeCheckErrors>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("base")

    /**
     * Built for List<RefCodeCheckError>, so each element is parsed by the RefCodeCheckError
     * adapter, and that adapter's required-field checks apply to every entry.
     */
    private val nullableListOfNullableRefCodeCheckErrorAdapter:
        JsonAdapter<List<RefCodeCheckError?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RefCodeCheckError::class.java,
            ),
            emptySet(),
            "base",
        )

    override fun fromJson(reader: JsonReader): RefCodeCheckErrors {
        var base: List<RefCodeCheckError?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Plain assignment with no null check: a JSON null or an absent key both leave
                    // base null, and a repeated key keeps the last list.
                    base = nullableListOfNullableRefCodeCheckErrorAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return RefCodeCheckErrors(
            base = base,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RefCodeCheckErrors?,
    ) {
        // Null input fails directly, and writing null requires nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("base")
        // A null list is handed to the list adapter, and the writer's serializeNulls setting
        // decides whether the base key then appears.
        nullableListOfNullableRefCodeCheckErrorAdapter.toJson(
            writer,
            value_.base,
        )
        writer.endObject()
    }

    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(RefCodeCheckErrors)")
        }
}
