/*
 * Holds a user profile as read from JSON and maps snake_case keys onto properties. Every property
 * is nullable, so any key may be missing or null. The passport issue date is a threetenbp
 * LocalDate. It is a plain class, so equality is by reference.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate as DateValue

@JsonClass(generateAdapter = true)
class ProfileNetwork(
    @Json(name = "first_name")
    val firstName: String?,
    @Json(name = "last_name")
    val lastName: String?,
    @Json(name = "middle_name")
    val middleName: String?,
    @Json(name = "mobile_phone")
    val phone: String?,
    @Json(name = "email")
    val email: String?,
    @Json(name = "passport_series_number")
    val passport: String?,
    @Json(name = "passport_issue_date")
    val passportDate: DateValue?,
    @Json(name = "pesel_number")
    val peselNumber: String?,
    @Json(name = "cnp_number")
    val cnp: String?,
    @Json(name = "egn_number")
    val egn: String?
)
