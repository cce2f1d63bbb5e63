/*
 * Describes a referral program read from JSON, with separate referral and referrer bonus amounts,
 * a referrer bonus limit with its period in months, and descriptive and sharing texts. Only endsAt
 * and termsOfTheProgramUrl may be null. The start and end values and the status are kept as raw
 * strings.
 */
package ru.briverio.core.referral.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralProgramNetwork(
    @Json(name = "days_before_billing_bonus")
    val daysBeforeBillingBonus: Int,
    @Json(name = "ends_at")
    val endsAt: String?,
    val guid: String,
    val name: String,
    @Json(name = "referral_bonus")
    val referralBonus: Int,
    @Json(name = "referral_description")
    val referralDescription: String,
    @Json(name = "referral_reward_payout_period")
    val referralRewardPayoutPeriod: String,
    @Json(name = "referrer_bonus")
    val referrerBonus: Int,
    @Json(name = "referrer_bonus_limit")
    val referrerBonusLimit: Int,
    @Json(name = "referrer_bonus_limit_months_period")
    val referrerBonusLimitMonthsPeriod: Int,
    @Json(name = "referrer_description")
    val referrerDescription: String,
    @Json(name = "sharing_text")
    val sharingText: String,
    @Json(name = "starts_at")
    val startsAt: String,
    val status: String,
    @Json(name = "terms_of_the_program_url")
    val termsOfTheProgramUrl: String?
)
