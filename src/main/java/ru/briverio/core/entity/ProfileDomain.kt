/*
 * Profile data with masked contact and identity fields, mapped from JSON by
 * ProfileDomainJsonAdapter; every field is required and non-null.
 */
package ru.briverio.core.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProfileDomain(
    val firstName: String,
    val fullName: String,
    val maskedPassport: String,
    val maskedPhoneNumber: String,
    val maskedEmail: String,
    val pesel: String,
    val cnp: String,
    val egn: String
)
