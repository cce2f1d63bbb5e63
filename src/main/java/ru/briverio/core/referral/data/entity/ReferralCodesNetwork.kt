package ru.briverio.core.referral.data.entity

import kd.p_2
import kd.r_2

/**
 * Wraps the code list; its adapter requires the "data" key to be present.
 */
@r_2(generateAdapter = true)
data class ReferralCodesNetwork(
    @p_2(name = "data")
    val data: List<ReferralCodeNetwork>
)
