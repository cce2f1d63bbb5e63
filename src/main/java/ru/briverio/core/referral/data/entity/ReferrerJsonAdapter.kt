/*
 * Converts Referrer to and from a JSON object whose keys first_name, guid and last_name must all
 * be present and hold non-null strings. fromJson matches keys by index in the options table,
 * collects values in locals and checks after the object closes that each key appeared. toJson
 * writes the three keys in that same order through one shared string adapter.
 */
package ru.briverio.core.referral.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.payments.mapping.StringFormats

class ReferrerJsonAdapter(moshi: Moshi) : JsonAdapter<Referrer>() {

    /**
     * Indices 0 to 2 here select the branches in fromJson, so reordering keys would change which
     * property receives which value.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("first_name", "guid", "last_name")

    /**
     * One adapter serves all three properties; the field name passed is only that of the first.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): Referrer {
        var reader = reader
        reader.beginObject()
        var firstName: String? = null
        var guid: String? = null
        var lastName: String? = null

        while (reader.hasNext()) {
            // Unlisted keys (-1) are skipped name and value alike, and a repeated key overwrites
            // the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                    // A JSON null for any of the three keys fails at once, before the rest of the
                    // object is read.
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "first_name", reader)
                    }
                }
                1 -> {
                    guid = stringAdapter.fromJson(reader)
                    if (guid == null) {
                        throw Util.unexpectedNull("guid", "guid", reader)
                    }
                }
                2 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "last_name", reader)
                    }
                }
            }
        }
        reader.endObject()

        // Checked in key order, so an object holding only guid reports first_name as missing.
        if (firstName == null)
            throw Util.missingProperty("firstName", "first_name", reader)
        if (guid == null)
            throw Util.missingProperty("guid", "guid", reader)
        if (lastName == null)
            throw Util.missingProperty("lastName", "last_name", reader)

        return Referrer(firstName, guid, lastName)
    }

    /**
     * Rejects a null Referrer with a NullPointerException; nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Referrer?) {
        var value_ = value_
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("guid")
        stringAdapter.toJson(writer, value_.guid)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.endObject()
    }

    /**
     * Returns a fixed label for the adapter, built by StringFormats.build.
     */
    override fun toString(): String {
        return StringFormats.build(30, "GeneratedJsonAdapter(Referrer)")
    }
}
