/*
 * Holds a referral program read from JSON, with snake_case keys mapped to camelCase properties;
 * all four values are required and non-null.
 */
package ru.briverio.core.referral.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralProgram(
    val guid: String,
    @Json(name = "referral_bonus")
    val referralBonus: Double,
    @Json(name = "referral_description")
    val referralDescription: String,
    @Json(name = "terms_of_the_program_url")
    val termsOfTheProgramUrl: String
)
