/*
 * Immutable profile record of eight required strings, several of them masked, that Moshi maps to
 * JSON.
 */
package ru.briverio.profile.main.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProfileDomain (
    val firstName: String,
    val fullName: String,
    val maskedPassport: String,
    val maskedPhoneNumber: String,
    val maskedEmail: String,
    val pesel: String,
    val cnp: String,
    val egn: String
)
