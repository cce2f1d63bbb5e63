/*
 * Pairs a numeric rating with its display text, both optional in the JSON.
 */
package com.zenviren.pyrusservicedesk.sdk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RatingTextValuesDto(
    @Json(name = "rating") val rating: Int?,
    @Json(name = "text") val text: String?,
)
