package ru.briverio.core.referral.data.entity

import kd.p_2
import kd.r_2

/**
 * Only endsAt and termsOfTheProgramUrl are nullable. Dates stay as raw strings, and the bonus
 * fields are Int here, unlike ReferralProgram's Double.
 */
@r_2(generateAdapter = true)
data class ReferralProgramNetwork(
    @p_2(name = "days_before_billing_bonus")
    val daysBeforeBillingBonus: Int,
    @p_2(name = "ends_at")
    val endsAt: String?,
    val guid: String,
    val name: String,
    @p_2(name = "referral_bonus")
    val referralBonus: Int,
    @p_2(name = "referral_description")
    val referralDescription: String,
    @p_2(name = "referral_reward_payout_period")
    val referralRewardPayoutPeriod: String,
    @p_2(name = "referrer_bonus")
    val referrerBonus: Int,
    @p_2(name = "referrer_bonus_limit")
    val referrerBonusLimit: Int,
    @p_2(name = "referrer_bonus_limit_months_period")
    val referrerBonusLimitMonthsPeriod: Int,
    @p_2(name = "referrer_description")
    val referrerDescription: String,
    @p_2(name = "sharing_text")
    val sharingText: String,
    @p_2(name = "starts_at")
    val startsAt: String,
    val status: String,
    @p_2(name = "terms_of_the_program_url")
    val termsOfTheProgramUrl: String?
)
