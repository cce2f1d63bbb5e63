/*
 * Converts AppInfo to and from a JSON object through Moshi. Reading accepts the keys in any order,
 * sends each known key to the string or long adapter, skips unknown keys, and builds AppInfo only
 * after the closing brace once both fields were seen. Writing emits both keys in a fixed order.
 */
package ru.briverio.userdata.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AppInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AppInfo>() {
    /**
     * selectName returns a key's position in this list, so 0 means name and 1 means
     * installation_date in the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "installation_date")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "installationDate")

    public override fun fromJson(reader: JsonReader): AppInfo? {
        var name: String? = null
        var installationDate: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here even though the key is present; a repeated key
                    // overwrites the earlier value.
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                }
                1 -> {
                    installationDate = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("installationDate", "installation_date", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object is still null here and throws, naming both the Kotlin and
        // the JSON name.
        return AppInfo(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                installationDate = installationDate
                    ?: throw Util.missingProperty("installationDate", "installation_date", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AppInfo?) {
        // Null is refused; callers that must write null wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("installation_date")
        longAdapter.toJson(writer, value_.installationDate)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(AppInfo)"
}
