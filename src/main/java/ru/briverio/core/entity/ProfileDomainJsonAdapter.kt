/*
 * Moshi adapter that converts ProfileDomain to and from a flat JSON object of eight string fields.
 * fromJson matches names against a prebuilt Options table, keeps each value in a nullable local,
 * skips unknown keys, and builds ProfileDomain after the object closes, so field order in the
 * input does not matter. Every field must be present and non-null: an explicit null fails as soon
 * as it is read, while an absent field fails only after the whole object is consumed. toJson
 * writes the fields back in a fixed order with one shared string adapter.
 */
package ru.briverio.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileDomainJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileDomain>() {
    /**
     * selectName returns the index of a name in this list, so the numbered cases in fromJson
     * depend on this order; adding a field means extending both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "firstName", "fullName", "maskedPassport", "maskedPhoneNumber",
        "maskedEmail", "pesel", "cnp", "egn"
    )

    /**
     * One String adapter serves all eight fields, since they share a type and carry no qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "firstName"
    )

    override fun fromJson(reader: JsonReader): ProfileDomain {
        // Nullable locals record which fields were seen; null after the loop means the key was
        // missing.
        var firstName: String? = null
        var fullName: String? = null
        var maskedPassport: String? = null
        var maskedPhoneNumber: String? = null
        var maskedEmail: String? = null
        var pesel: String? = null
        var cnp: String? = null
        var egn: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // stringAdapter returns null for a JSON null, which is turned into an error naming
                // the field.
                0 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "firstName",
                        "firstName",
                        reader
                    )
                1 -> fullName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "fullName",
                        "fullName",
                        reader
                    )
                2 -> maskedPassport = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "maskedPassport",
                        "maskedPassport",
                        reader
                    )
                3 -> maskedPhoneNumber = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "maskedPhoneNumber",
                        "maskedPhoneNumber",
                        reader
                    )
                4 -> maskedEmail = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "maskedEmail",
                        "maskedEmail",
                        reader
                    )
                5 -> pesel = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "pesel",
                        "pesel",
                        reader
                    )
                6 -> cnp = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "cnp",
                        "cnp",
                        reader
                    )
                7 -> egn = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "egn",
                        "egn",
                        reader
                    )
                -1 -> {
                    // Unknown keys, e.g. an extra id field, are dropped: skipName then skipValue
                    // consume both name and value so the loop stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Runs before the result is built, so missing-field errors are reported only after the
        // object is fully read.
        reader.endObject()
        return ProfileDomain(
            firstName = firstName ?: throw Util.missingProperty(
                "firstName", "firstName", reader
            ),
            fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
            maskedPassport = maskedPassport ?: throw Util.missingProperty(
                "maskedPassport", "maskedPassport", reader
            ),
            maskedPhoneNumber = maskedPhoneNumber ?: throw Util.missingProperty(
                "maskedPhoneNumber", "maskedPhoneNumber",
                reader
            ),
            maskedEmail = maskedEmail ?: throw Util.missingProperty(
                "maskedEmail", "maskedEmail", reader
            ),
            pesel = pesel ?: throw Util.missingProperty("pesel", "pesel", reader),
            cnp = cnp ?: throw Util.missingProperty("cnp", "cnp", reader),
            egn = egn ?: throw Util.missingProperty("egn", "egn", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileDomain?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed and matches the options table.
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("fullName")
        stringAdapter.toJson(writer, value.fullName)
        writer.name("maskedPassport")
        stringAdapter.toJson(writer, value.maskedPassport)
        writer.name("maskedPhoneNumber")
        stringAdapter.toJson(writer, value.maskedPhoneNumber)
        writer.name("maskedEmail")
        stringAdapter.toJson(writer, value.maskedEmail)
        writer.name("pesel")
        stringAdapter.toJson(writer, value.pesel)
        writer.name("cnp")
        stringAdapter.toJson(writer, value.cnp)
        writer.name("egn")
        stringAdapter.toJson(writer, value.egn)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(ProfileDomain)") }
}
