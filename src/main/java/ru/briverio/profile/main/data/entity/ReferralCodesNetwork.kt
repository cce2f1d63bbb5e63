/*
 * Holds the list of referral codes found under the JSON key "data" of a response.
 */
package ru.briverio.profile.main.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReferralCodesNetwork(
   @Json(name = "data") val data: List<ReferralCodeNetwork>
)
