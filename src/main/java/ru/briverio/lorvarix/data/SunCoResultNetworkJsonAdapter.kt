/*
 * Converts between JSON objects and SunCoResultNetwork with Moshi, using the sunco_token and email
 * keys. fromJson walks the object once, matching each key against a prebuilt options table and
 * passing each value to one shared String adapter. Keys not in the table are skipped. Both fields
 * are required and non-null, so a JSON null or an absent key throws instead of building a
 * half-filled object. toJson writes the same two keys in a fixed order and rejects a null value.
 */
package ru.briverio.lorvarix.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SunCoResultNetworkJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SunCoResultNetwork>() {

    /**
     * The order here sets what selectName returns: 0 for sunco_token and 1 for email.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sunco_token",
            "email")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "suncoToken")

    override fun fromJson(reader: JsonReader): SunCoResultNetwork {
        var suncoToken: String? = null
        var email: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> suncoToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("suncoToken", "sunco_token", reader)
                1 -> email = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("email", "email", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"email":"a@b"} ends the loop with suncoToken still null, so
        // missingProperty throws for sunco_token.
        return SunCoResultNetwork(
                suncoToken = suncoToken ?: throw Util.missingProperty("suncoToken", "sunco_token",
                reader),
                email = email ?: throw Util.missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: SunCoResultNetwork?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sunco_token")
        stringAdapter.toJson(writer, value.suncoToken)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("SunCoResultNetwork").append(')')
        }
}
