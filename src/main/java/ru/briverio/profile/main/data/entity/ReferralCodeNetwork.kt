/*
 * Holds a referral code from JSON. All fields are required except expirationDate, and dates stay
 * as unparsed strings.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralCodeNetwork (
    val code: String,
    @Json(name = "created_at")
    val createdAt: String,
    @Json(name = "expiration_date")
    val expirationDate: String?,
    val id: Int,
    @Json(name = "referral_description")
    val referralDescription: String,
    val status: String
)
