/*
 * Moshi model that pairs a referral code with its ReferralProgram and Referrer, all required.
 */
package ru.briverio.core.referral.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralCodeNetworkX(
  val code: String,
  @Json(name = "referral_program") val referralProgram: ReferralProgram,
  val referrer: Referrer
)
