/*
 * Parses and writes TraderCategory as a JSON object with the required keys id and name, using
 * Moshi adapters for Int and String created at construction. Reading visits keys in any order and
 * rejects an explicit null for either. After the object closes, it reports whichever key never
 * appeared. Writing always emits id, then name.
 */
package ru.briverio.core.entity.trader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TraderCategoryJsonAdapter(moshi: Moshi) :
    JsonAdapter<TraderCategory>() {

    /**
     * Index 0 is id and 1 is name, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val idAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")


    override fun fromJson(reader: JsonReader): TraderCategory {
        var id: Int? = null
        var name: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = idAdapter.fromJson(reader)

                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    name = nameAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                -1 -> {
                    // Keys outside options, such as slug, give -1 and are skipped with their
                    // values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Input {"id":5} ends here with missingProperty for name; id is checked first.
        return TraderCategory(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TraderCategory?) {
        if (value == null) {
            // A null TraderCategory is refused; wrap the adapter with nullSafe() to write one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 36 equals the length of the appended text.
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(TraderCategory)")
        return sb.toString()
    }
}
