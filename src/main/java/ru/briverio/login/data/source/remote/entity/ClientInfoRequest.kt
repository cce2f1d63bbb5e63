/*
 * Holds the client profile sent as a JSON body: name, optional birth and passport details, email
 * with its confirmation copy, three identity numbers, per-document consent flags and device meta
 * info. Each @Json name is the wire key, and each property's nullability decides whether that key
 * may be null or absent when read back.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.briverio.userdata.domain.MobileMetaInfo

/**
 * With generateAdapter = true, Moshi uses ClientInfoRequestJsonAdapter instead of reflection, and
 * that adapter lists every property explicitly, so any property added here must also be added
 * there.
 */
@JsonClass(generateAdapter = true)
class ClientInfoRequest(
    @Json(name = "birth_date") val birthDate: String?,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    @Json(name = "middle_name") val middleName: String?,
    @Json(name = "passport_issuing_authority") val passportIssueAuthority: String?,
    @Json(name = "passport_issue_date") val passportIssueDate: String?,
    @Json(name = "passport_series_number") val passportSeriesNumber: String?,
    @Json(name = "email") val email: String,
    @Json(name = "email_confirmation") val emailConfirmation: String,
    @Json(name = "pesel") val pesel: String,
    @Json(name = "document_consents") val documentConsent: Map<String, Boolean>,
    @Json(name = "cnp") val cnp: String,
    @Json(name = "egn") val egn: String,
    @Json(name = "mobile_meta_info") val mobileMetaInfo: MobileMetaInfo
)
