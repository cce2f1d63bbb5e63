package ru.briverio.profile.main.data.entity

import kd.p_2
import kd.r_2

/**
 * Nullable, so MyAgreementNetworkJsonAdapter gives null when credit_facility_agreement is missing
 * or null.
 */
@r_2(generateAdapter = true)
class MyAgreementNetwork(
        @p_2(name = "credit_facility_agreement")
        val agreementLink: String?
)
