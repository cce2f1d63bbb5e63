/*
 * Moshi model of a referral code with a nested referral program. Every field is required and
 * non-null, and snake_case JSON keys are mapped by @Json.
 */
package ru.briverio.core.referral.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralCodeNetwork(
  val active: Boolean,
  val code: String,
  @Json(name = "created_at") val createdAt: String,
  val id: Int,
  @Json(name = "referral_link") val referralLink: String,
  @Json(name = "referral_program_guid") val referralProgramGuid: String,
  @Json(name = "sharing_text") val sharingText: String,
  @Json(name = "referral_program") val referralProgram: ReferralProgramNetwork
)
