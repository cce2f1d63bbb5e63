/*
 * Converts UpdatePasswordRequest to and from JSON with one String adapter shared by both fields.
 * fromJson needs both password and new_password present and non-null, in any order. toJson writes
 * them in that fixed order.
 */
package ru.briverio.core.entity

import app.payments.mapping.StringFormats
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.`internal`.Util

class UpdatePasswordRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePasswordRequest>() {
    val options: JsonReader.Options
    val stringAdapter: JsonAdapter<String>

    init {
        // Index 0 is password and index 1 is new_password; the nested ifs in fromJson depend on
        // this order.
        this.options = JsonReader.Options.of("password", "new_password")
        this.stringAdapter = moshi.adapter(kotlin.String::class.java, emptySet(), "password")
    }

    override fun fromJson(reader: JsonReader): UpdatePasswordRequest? {
        reader.beginObject()
        var password: String? = null
        var newPassword: String? = null
        while (reader.hasNext()) {
            val i = reader.selectName(options)
            // The nested branches skip an unknown key on -1, read password on 0 and read
            // new_password on 1; selectName returns only -1 or an index into the two options.
            if (i != -1) {
                if (i != 0) {
                    if (i == 1) {
                        newPassword = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("newPassword", "new_password", reader)
                    }
                } else {
                    password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password", "password", reader)
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Each missing field throws missingProperty, with password checked first. Example:
        // {"new_password":"b","password":"a"} yields password "a" and newPassword "b", while
        // {"password":"a"} throws for newPassword.
        return UpdatePasswordRequest(if (password == null) throw Util.missingProperty("password", "password", reader) else password as String, if (newPassword == null) throw Util.missingProperty("newPassword", "new_password", reader) else newPassword as String)
    }

    override fun toJson(writer: JsonWriter, value_: UpdatePasswordRequest?) {
        var request = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("password")
        stringAdapter.toJson(writer, request.password)
        writer.name("new_password")
        stringAdapter.toJson(writer, request.newPassword)
        writer.endObject()
    }

    public override fun toString(): String {
        return StringFormats.build(43, "GeneratedJsonAdapter(UpdatePasswordRequest)")
    }
}
