/*
 * Holds rating settings as sent in JSON: a size, a type and a list of rating and text pairs, each
 * optional.
 */
package com.zenviren.pyrusservicedesk.sdk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class RatingSettingsDto(
    @Json(name = "size") val size: Int?,
    @Json(name = "type") val type: Int?,
    @Json(name = "rating_text_values") val ratingTextValues: List<RatingTextValuesDto>?,
)
