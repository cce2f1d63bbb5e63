/*
 * Moshi adapter that reads and writes RefreshToken as a JSON object with the single key
 * refresh_token.
 */
package ru.ixtero.authentication.data.entity

import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RefreshTokenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefreshToken>() {
    /**
     * selectName returns 0 for refresh_token and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refresh_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "refreshToken")

    public override fun fromJson(reader: JsonReader): RefreshToken? {
        var refreshToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped. A JSON null for refresh_token throws at once, while an
            // absent key throws only after endObject. A repeated key keeps its last value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> refreshToken = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
            }
        }
        reader.endObject()
        return RefreshToken(
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: RefreshToken?) {
        // Null cannot be written directly; wrapping the adapter with nullSafe() emits JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refresh_token")
        this.stringAdapter.toJson(writer, value.refreshToken)
        writer.endObject()
    }

    public override fun toString(): String {
        // 34 is the length of the text passed with it.
        return StringFormats.withCapacity(34, "GeneratedJsonAdapter(RefreshToken)")
    }
}
