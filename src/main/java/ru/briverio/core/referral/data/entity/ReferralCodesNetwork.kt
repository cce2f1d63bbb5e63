/*
 * Holds the list of ReferralCodeNetwork entries read from a JSON object's "data" key.
 */
package ru.briverio.core.referral.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralCodesNetwork(
    @Json(name = "data")
    val data: List<ReferralCodeNetwork>
)
