/*
 * Converts ClientInfoRequest to and from JSON with Moshi. The constructor looks up one delegate
 * adapter per value type. fromJson reads each key into a local variable by the key's index in a
 * fixed options table and builds the request only after the object closes. toJson writes every
 * property in one fixed key order. The options table, the when branches and the toJson names must
 * all list the same fourteen keys, and the indices must follow the table's order. Non-null
 * properties are checked twice: once when a key holds an explicit null, and again when a key never
 * appears.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import ru.briverio.userdata.domain.MobileMetaInfo
import app.payments.mapping.StringFormats

/**
 * The Moshi instance is used only to look up delegate adapters during construction and is not
 * stored.
 */
class ClientInfoRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClientInfoRequest>() {

    /**
     * selectName returns a matched key's position in this list, so 0 is birth_date and 13 is
     * mobile_meta_info. Reordering these names without renumbering the when branches would route
     * values into the wrong properties.
     */
    private val options = JsonReader.Options.of(
        "birth_date", "first_name", "last_name", "middle_name", "passport_issuing_authority", 
        "passport_issue_date", "passport_series_number", "email", "email_confirmation", 
        "pesel", "document_consents", "cnp", "egn", "mobile_meta_info"
    )

    /**
     * This is the same String lookup as stringAdapter. The String? type marks its use for nullable
     * properties, and the last argument names the property for Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "birthDate")
    /**
     * Serves non-null properties, but it can still return null for a JSON null, so the ?: throw
     * after each call is what rejects such a value.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstName")
    /**
     * A generic type argument cannot be the primitive boolean, so the map's values use the boxed
     * Boolean class. For example, {"terms": true} becomes mapOf("terms" to true).
     */
    private val documentConsentAdapter: JsonAdapter<Map<String, Boolean>> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java, 
            String::class.java, 
            Boolean::class.javaObjectType
        ), 
        emptySet(), 
        "documentConsent"
    )
    private val mobileMetaInfoAdapter: JsonAdapter<MobileMetaInfo> = moshi.adapter(MobileMetaInfo::class.java, emptySet(), "mobileMetaInfo")

    /**
     * Every property starts as null so that missing keys can be found after the loop. A key that
     * appears twice overwrites its earlier value.
     */
    override fun fromJson(reader: JsonReader): ClientInfoRequest {
        var birthDate: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var passportIssueAuthority: String? = null
        var passportIssueDate: String? = null
        var passportSeriesNumber: String? = null
        var email: String? = null
        var emailConfirmation: String? = null
        var pesel: String? = null
        var documentConsent: Map<String, Boolean>? = null
        var cnp: String? = null
        var egn: String? = null
        var mobileMetaInfo: MobileMetaInfo? = null
        
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key makes selectName return -1, which falls through to the else branch.
            when (reader.selectName(options)) {
                // Nullable properties accept both an explicit null and a missing key, and end up
                // null either way.
                0 -> birthDate = nullableStringAdapter.fromJson(reader)
                // An explicit "first_name": null fails here with unexpectedNull, which names both
                // the Kotlin property and the JSON key.
                1 -> firstName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("firstName", "first_name", reader)
                2 -> lastName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("lastName", "last_name", reader)
                3 -> middleName = nullableStringAdapter.fromJson(reader)
                4 -> passportIssueAuthority = nullableStringAdapter.fromJson(reader)
                5 -> passportIssueDate = nullableStringAdapter.fromJson(reader)
                6 -> passportSeriesNumber = nullableStringAdapter.fromJson(reader)
                7 -> email = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("email", "email", reader)
                8 -> emailConfirmation = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("emailConfirmation", "email_confirmation", reader)
                9 -> pesel = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("pesel", "pesel", reader)
                // An empty object {} is accepted as an empty map; only null is rejected.
                10 -> documentConsent = documentConsentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("documentConsent", "document_consents", reader)
                11 -> cnp = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cnp", "cnp", reader)
                12 -> egn = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("egn", "egn", reader)
                13 -> mobileMetaInfo = mobileMetaInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mobileMetaInfo", "mobile_meta_info", reader)
                else -> {
                    // selectName does not consume an unmatched name, so the name must be skipped
                    // before its value, which may be a whole nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is closed first, so missing-key errors are raised only after the whole object
        // has been read.
        reader.endObject()
        
        // A required key that never appeared is still null here and fails with missingProperty.
        // Arguments are checked in order, so a body lacking both first_name and egn reports
        // first_name.
        return ClientInfoRequest(
            birthDate = birthDate,
            firstName = firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
            lastName = lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
            middleName = middleName,
            passportIssueAuthority = passportIssueAuthority,
            passportIssueDate = passportIssueDate,
            passportSeriesNumber = passportSeriesNumber,
            email = email ?: throw Util.missingProperty("email", "email", reader),
            emailConfirmation = emailConfirmation ?: throw Util.missingProperty("emailConfirmation", "email_confirmation", reader),
            pesel = pesel ?: throw Util.missingProperty("pesel", "pesel", reader),
            documentConsent = documentConsent ?: throw Util.missingProperty("documentConsent", "document_consents", reader),
            cnp = cnp ?: throw Util.missingProperty("cnp", "cnp", reader),
            egn = egn ?: throw Util.missingProperty("egn", "egn", reader),
            mobileMetaInfo = mobileMetaInfo ?: throw Util.missingProperty("mobileMetaInfo", "mobile_meta_info", reader)
        )
    }

    /**
     * Writes every property, including nullable ones, in the options table's order. A null value
     * is passed to the nullable adapter rather than skipped here.
     */
    override fun toJson(writer: JsonWriter, value_: ClientInfoRequest?) {
        if (value_ == null) {
            // This adapter cannot write a null request itself. Callers that may hold null must
            // wrap the adapter with nullSafe(), which writes a JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("birth_date")
        nullableStringAdapter.toJson(writer, value_.birthDate)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("middle_name")
        nullableStringAdapter.toJson(writer, value_.middleName)
        writer.name("passport_issuing_authority")
        nullableStringAdapter.toJson(writer, value_.passportIssueAuthority)
        writer.name("passport_issue_date")
        nullableStringAdapter.toJson(writer, value_.passportIssueDate)
        writer.name("passport_series_number")
        nullableStringAdapter.toJson(writer, value_.passportSeriesNumber)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("email_confirmation")
        stringAdapter.toJson(writer, value_.emailConfirmation)
        writer.name("pesel")
        stringAdapter.toJson(writer, value_.pesel)
        writer.name("document_consents")
        documentConsentAdapter.toJson(writer, value_.documentConsent)
        writer.name("cnp")
        stringAdapter.toJson(writer, value_.cnp)
        writer.name("egn")
        stringAdapter.toJson(writer, value_.egn)
        writer.name("mobile_meta_info")
        mobileMetaInfoAdapter.toJson(writer, value_.mobileMetaInfo)
        writer.endObject()
    }

    /**
     * The display label is built through StringFormats.format, and the literal does not follow a
     * rename of the class.
     */
    override fun toString() = StringFormats.format(39, "GeneratedJsonAdapter(ClientInfoRequest)")
}
