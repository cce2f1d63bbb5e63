/*
 * Converts CreatePasswordRequest to and from a two-key JSON object with Moshi. Keys are matched by
 * their index in the options table, and the request is built only after the object closes. Both
 * fields share one String adapter, and both are required.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.payments.mapping.StringFormats

class CreatePasswordRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreatePasswordRequest>() {

    private val options = JsonReader.Options.of(
        "password", "password_confirmation"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "password")

    override fun fromJson(reader: JsonReader): CreatePasswordRequest {
        var password: String? = null
        var passwordConfirmation: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for either key throws unexpectedNull. Nothing here checks that
                // the two strings match.
                0 -> password = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("password", "password", reader)
                1 -> passwordConfirmation = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("passwordConfirmation", "password_confirmation", reader)
                else -> {
                    // Unknown keys, such as extra fields, are skipped: the name first, then the
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A body that has only "password" fails here with missingProperty for
        // passwordConfirmation.
        return CreatePasswordRequest(
            password = password ?: throw Util.missingProperty("password", "password", reader),
            passwordConfirmation = passwordConfirmation ?: throw Util.missingProperty("passwordConfirmation", "password_confirmation", reader)
        )
    }

    /**
     * Always writes password before password_confirmation. A null request throws unless the
     * adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: CreatePasswordRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("password_confirmation")
        stringAdapter.toJson(writer, value_.passwordConfirmation)
        writer.endObject()
    }

    override fun toString() = StringFormats.format(43, "GeneratedJsonAdapter(CreatePasswordRequest)")
}
