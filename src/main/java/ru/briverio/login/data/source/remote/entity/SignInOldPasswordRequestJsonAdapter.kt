/*
 * Maps SignInOldPasswordRequest to and from a JSON object whose one string field is named
 * password, the same as the property. fromJson collects that field while skipping unknown keys. It
 * checks that the field was present only after the whole object is consumed. toJson writes the
 * field back under the same key.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.payments.mapping.StringFormats

/**
 * JSON adapter for [SignInOldPasswordRequest].
 */
class SignInOldPasswordRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SignInOldPasswordRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("password")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "password")
    override fun fromJson(reader: JsonReader): SignInOldPasswordRequest {
        reader.beginObject()
        var password: String? = null
        while (reader.hasNext()) {
            // Only a password key matches, as index 0; if password is repeated, the last value
            // read wins.
            when (reader.selectName(options)) {
                0 -> {
                    // A null read for password throws unexpectedNull, which names the property and
                    // the key together.
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object had no password key, the local slot is still null and missingProperty
        // throws.
        return SignInOldPasswordRequest(
            password = password ?: throw Util.missingProperty("password", "password", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: SignInOldPasswordRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        stringAdapter.toJson(writer, value.password)
        writer.endObject()
    }

    override fun toString(): String = StringFormats.build(46, "GeneratedJsonAdapter(SignInOldPasswordRequest)")
}
