/*
 * Reads and writes ProfileDomain as a flat JSON object of eight string fields, all through one
 * shared String adapter. fromJson accepts keys in any order, storing each in a nullable local. It
 * builds the object only after endObject, so absent keys are detected once the whole object is
 * consumed. toJson writes the fields in declaration order.
 */
package ru.briverio.profile.main.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProfileDomainJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileDomain>() {
    /**
     * Option order fixes the indices matched in fromJson, with firstName at 0 and egn at 7, so
     * reordering here requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "fullName", "maskedPassport", "maskedPhoneNumber", "maskedEmail", "pesel", "cnp", "egn")

    /**
     * One String adapter serves every field; the firstName argument only labels the lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun fromJson(reader: JsonReader): ProfileDomain {
        // Locals stay null until their key is read, which is how the final step detects a missing
        // key.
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
                // An explicit JSON null for any field throws at once through unexpectedNull
                // instead of being stored; a duplicated key overwrites the earlier value.
                0 -> firstName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstName", "firstName", reader)
                1 -> fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName", "fullName", reader)
                2 -> maskedPassport = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maskedPassport", "maskedPassport", reader)
                3 -> maskedPhoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maskedPhoneNumber", "maskedPhoneNumber", reader)
                4 -> maskedEmail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maskedEmail", "maskedEmail", reader)
                5 -> pesel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pesel", "pesel", reader)
                6 -> cnp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cnp", "cnp", reader)
                7 -> egn = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("egn", "egn", reader)
                -1 -> {
                    // Unknown keys are consumed whole so the loop can move on.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Any key never seen leaves its local null and throws via missingProperty; an object
        // lacking only egn fails here even though the other seven parsed.
        return ProfileDomain(firstName = firstName ?: throw Util.missingProperty("firstName", "firstName", reader), fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader), maskedPassport = maskedPassport ?: throw Util.missingProperty("maskedPassport", "maskedPassport", reader), maskedPhoneNumber = maskedPhoneNumber ?: throw Util.missingProperty("maskedPhoneNumber", "maskedPhoneNumber", reader), maskedEmail = maskedEmail ?: throw Util.missingProperty("maskedEmail", "maskedEmail", reader), pesel = pesel ?: throw Util.missingProperty("pesel", "pesel", reader),
            cnp = cnp ?: throw Util.missingProperty("cnp", "cnp", reader),
            egn = egn ?: throw Util.missingProperty("egn", "egn", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileDomain?) {
        // Null input throws rather than writing JSON null; null output needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("firstName")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("fullName")
        stringAdapter.toJson(writer, value_.fullName)
        writer.name("maskedPassport")
        stringAdapter.toJson(writer, value_.maskedPassport)
        writer.name("maskedPhoneNumber")
        stringAdapter.toJson(writer, value_.maskedPhoneNumber)
        writer.name("maskedEmail")
        stringAdapter.toJson(writer, value_.maskedEmail)
        writer.name("pesel")
        stringAdapter.toJson(writer, value_.pesel)
        writer.name("cnp")
        stringAdapter.toJson(writer, value_.cnp)
        writer.name("egn")
        stringAdapter.toJson(writer, value_.egn)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type; 35 is only the builder's initial capacity.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ProfileDomain").append(')')
    }
}
