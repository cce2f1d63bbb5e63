/*
 * Pair of optional visit and visitor tokens, mapped to snake_case JSON keys.
 */
package ru.briverio.countryselect.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisitNetwork(
    @Json(name = "visit_token") val visitToken: String?,
    @Json(name = "visitor_token") val visitorToken: String?
)
