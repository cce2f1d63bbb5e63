/*
 * Holds the optional credit_facility_agreement string from JSON, which may be absent or null.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as r_2

@r_2(generateAdapter = true)
class MyAgreementNetwork(
        @p_2(name = "credit_facility_agreement")
        val agreementLink: String?
)
