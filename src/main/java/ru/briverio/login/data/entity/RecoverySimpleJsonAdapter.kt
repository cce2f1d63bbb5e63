/*
 * Maps a JSON object with a required "send_to" string to RecoverySimple and back, storing that
 * string in the email property. fromJson walks all entries, keeps the last "send_to" value and
 * skips other keys. It throws if the value is null or absent. toJson writes the single key.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class RecoverySimpleJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RecoverySimple>() {
    private val recoverySimpleOptions: JsonReader.Options = JsonReader.Options.of("send_to")

    private val emailAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "email")


    /**
     * Example: {"send_to":"x","extra":1} gives email "x" and skips "extra". {"extra":1} throws
     * missingProperty after endObject, while {"send_to":null} throws unexpectedNull right away.
     */
    override fun fromJson(reader: JsonReader): RecoverySimple {
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(recoverySimpleOptions)) {
                0 -> {
                    email = emailAdapter.fromJson(reader)
                    if (email == null) {
                        throw unexpectedNull("email", "send_to", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RecoverySimple(
            email ?: throw missingProperty("email", "send_to", reader)
        )
    }

    /**
     * Fails on a null argument; wrap the adapter with nullSafe to write JSON null instead.
     */
    override fun toJson(writer: JsonWriter, value_: RecoverySimple?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("send_to")
        emailAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 is 21 characters for "GeneratedJsonAdapter(", 14 for "RecoverySimple" and 1 for ")".
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("RecoverySimple").append(')')
        }
    }

}
