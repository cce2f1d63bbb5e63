/*
 * Holds twelve fields mapped from snake_case JSON names. Only deviceToken is non-null. Every other
 * field, including the LocalDate dates and the LocalDateTime confirmation times, may be null or
 * absent.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDateTime as DateTime
import org.threeten.bp.LocalDate as DateValue

@JsonClass(generateAdapter = true)
class RegistrationFinalization(
    @Json(name = "birth_date") val birthDate: DateValue?,
    @Json(name = "device_token") val deviceToken: String,
    @Json(name = "email") val email: String?,
    @Json(name = "email_confirmed_at") val emailConfirmedAt: DateTime?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "middle_name") val middleName: String?,
    @Json(name = "mobile_phone") val mobilePhone: String?,
    @Json(name = "mobile_phone_confirmed_at") val mobilePhoneConfirmedAt: DateTime?,
    @Json(name = "passport_issue_date") val passportIssueDate: DateValue?,
    @Json(name = "passport_issuing_authority") val passportIssuingAuthority: String?,
    @Json(name = "passport_series_number") val passportSeriesNumber: String?
)
