/*
 * Reads and writes BackVersionNetwork as a JSON object with a single "version" key. It hands the
 * value itself to a String adapter obtained from Moshi, so nested string handling follows that
 * adapter.
 */
package ru.briverio.profile.settings.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import util.format.StringFormatter

class BackVersionNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BackVersionNetwork>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet<Annotation>(), "version")

    override fun toString(): String = StringFormatter.concat("GeneratedJsonAdapter(BackVersionNetwork)")

    override fun fromJson(reader: JsonReader): BackVersionNetwork {
        reader.beginObject()
        // This stays null when the key is absent. If the key appears twice, the last value wins.
        var version: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "version" and -1 for any other name. Unknown pairs are
            // skipped, so extra keys in the input are ignored.
            when (reader.selectName(options)) {
                0 -> {
                    version = stringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BackVersionNetwork(
            version = version
        )
    }

    override fun toJson(writer: JsonWriter, value_: BackVersionNetwork?) {
        // A null top-level value cannot be written here. Callers must wrap this adapter with
        // nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
