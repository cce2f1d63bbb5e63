/*
 * Reads and writes ProfileNetwork as a flat JSON object with ten keys. Nine text fields share one
 * string adapter, and the passport issue date uses a LocalDate adapter; both adapters are resolved
 * once from Moshi in the constructor. fromJson collects values into locals in any key order and
 * never rejects a missing or null field. toJson writes all ten keys in a fixed order.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.threeten.bp.LocalDate as DateValue

class ProfileNetworkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProfileNetwork>() {
    /**
     * selectName returns an index in this order, from 0 for first_name to 9 for egn_number.
     * Reordering these entries without changing the when branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "first_name",
            "last_name",
            "middle_name",
            "mobile_phone",
            "email",
            "passport_series_number",
            "passport_issue_date",
            "pesel_number",
            "cnp_number",
            "egn_number",
        )

    /**
     * A single adapter serves all nine string properties. The firstName argument only labels the
     * lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "firstName",
        )

    /**
     * Used only for passport_issue_date, and it parses whatever text format the LocalDate adapter
     * registered in Moshi accepts.
     */
    private val nullableDateValueAdapter: JsonAdapter<DateValue?> =
        moshi.adapter(
            DateValue::class.java,
            emptySet(),
            "passportDate",
        )

    /**
     * No field is required, so a missing key and an explicit null both leave null. If a key
     * repeats, the last value wins because each branch simply overwrites its local.
     */
    override fun fromJson(reader: JsonReader): ProfileNetwork {
        var firstName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var phone: String? = null
        var email: String? = null
        var passport: String? = null
        var passportDate: DateValue? = null
        var peselNumber: String? = null
        var cnp: String? = null
        var egn: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched name is not consumed by selectName, so it is skipped together
                    // with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    middleName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    phone = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    email = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    passport = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    passportDate = nullableDateValueAdapter.fromJson(reader)
                }
                7 -> {
                    peselNumber = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    cnp = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    egn = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Named arguments keep each local tied to its own property even though nine of them share
        // the String type.
        return ProfileNetwork(
            firstName = firstName,
            lastName = lastName,
            middleName = middleName,
            phone = phone,
            email = email,
            passport = passport,
            passportDate = passportDate,
            peselNumber = peselNumber,
            cnp = cnp,
            egn = egn,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ProfileNetwork?,
    ) {
        // Null input fails directly, and callers that need to write null must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Every key is written even when its value is null. Whether nulls are emitted is decided
        // by the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("first_name")
        nullableStringAdapter.toJson(
            writer,
            value_.firstName,
        )
        writer.name("last_name")
        nullableStringAdapter.toJson(
            writer,
            value_.lastName,
        )
        writer.name("middle_name")
        nullableStringAdapter.toJson(
            writer,
            value_.middleName,
        )
        writer.name("mobile_phone")
        nullableStringAdapter.toJson(
            writer,
            value_.phone,
        )
        writer.name("email")
        nullableStringAdapter.toJson(
            writer,
            value_.email,
        )
        writer.name("passport_series_number")
        nullableStringAdapter.toJson(
            writer,
            value_.passport,
        )
        writer.name("passport_issue_date")
        nullableDateValueAdapter.toJson(
            writer,
            value_.passportDate,
        )
        writer.name("pesel_number")
        nullableStringAdapter.toJson(
            writer,
            value_.peselNumber,
        )
        writer.name("cnp_number")
        nullableStringAdapter.toJson(
            writer,
            value_.cnp,
        )
        writer.name("egn_number")
        nullableStringAdapter.toJson(
            writer,
            value_.egn,
        )
        writer.endObject()
    }

    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(ProfileNetwork)")
        }
}
