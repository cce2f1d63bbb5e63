package ru.briverio.core.referral.data.entity

import kd.p_2
import kd.r_2

/**
 * All four fields are required; a missing or null key fails parsing.
 */
@r_2(generateAdapter = true)
data class ReferralProgram(
    val guid: String,
    @p_2(name = "referral_bonus")
    val referralBonus: Double,
    @p_2(name = "referral_description")
    val referralDescription: String,
    @p_2(name = "terms_of_the_program_url")
    val termsOfTheProgramUrl: String
)
