/*
 * Moshi adapter that maps RefreshTokenRequest to and from a JSON object with access_token,
 * refresh_token and remember_token. One String adapter is shared by all three fields, and every
 * field must be present and non-null.
 */
package ru.ixtero.authentication.data.entity

import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RefreshTokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefreshTokenRequest>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, matching the when branches below;
     * reordering the names here alone would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access_token", "refresh_token",
        "remember_token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "accessToken")

    public override fun fromJson(reader: JsonReader): RefreshTokenRequest? {
        var accessToken: String? = null
        var refreshToken: String? = null
        var rememberToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order and unknown ones are skipped. A JSON null throws
            // immediately, and a duplicate key keeps its last value. After endObject, a missing
            // key throws for the first absent field in accessToken, refreshToken, rememberToken
            // order. Example: {"access_token":"a","refresh_token":"r"} fails naming rememberToken.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> accessToken = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("accessToken", "access_token", reader)
                1 -> refreshToken = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
                2 -> rememberToken = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("rememberToken", "remember_token", reader)
            }
        }
        reader.endObject()
        return RefreshTokenRequest(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refresh_token",
                reader),
            rememberToken = rememberToken ?: throw Util.missingProperty("rememberToken", "remember_token",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: RefreshTokenRequest?) {
        // A null value throws; use nullSafe() to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the fixed order access_token, refresh_token, remember_token.
        writer.beginObject()
        writer.name("access_token")
        this.stringAdapter.toJson(writer, value.accessToken)
        writer.name("refresh_token")
        this.stringAdapter.toJson(writer, value.refreshToken)
        writer.name("remember_token")
        this.stringAdapter.toJson(writer, value.rememberToken)
        writer.endObject()
    }

    public override fun toString(): String {
        // 41 is the length of the text passed with it.
        return StringFormats.withCapacity(41, "GeneratedJsonAdapter(RefreshTokenRequest)")
    }
}
