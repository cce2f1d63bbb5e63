/*
 * Reads and writes an Option, a pair of label and value strings, as a JSON object. fromJson
 * collects both keys in any order and skips unknown ones. It fails if either key is missing or
 * null, so an Option never holds a null string.
 */
package ru.briverio.core.entity.provider

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OptionJsonAdapter(moshi: Moshi) : JsonAdapter<Option>() {
    /**
     * The index 0 for label and 1 for value must match the when branches in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("label", "value")

    /**
     * A single String adapter decodes both fields, and a null result is turned into an error at
     * each use.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "label")

    override fun fromJson(reader: JsonReader): Option {
        reader.beginObject()
        var label: String? = null
        var value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> label = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("label", "label", reader)
                // The error reports the property as value__ and the JSON key as value.
                1 -> value = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Option(
            label = label ?: throw Util.missingProperty("label", "label", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * The parameter is named option, but the error text still says value_.
     */
    override fun toJson(writer: JsonWriter, option: Option?) {
        if (option == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, option.label)
        writer.name("value")
        stringAdapter.toJson(writer, option.value)
        writer.endObject()
    }

    public override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Option").append(')')
    }
}
