/*
 * Request body pairing screen size with a nested view and optional tokens; fingerprint is the only
 * argument that can be omitted.
 */
package ru.briverio.countryselect.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ViewsRequest(
    val fingerprint: String = "",
    @Json(name = "screen_height") val screenHeight: Int,
    @Json(name = "screen_width") val screenWidth: Int,
    val view: ViewRequest,
    @Json(name = "visit_token") val visitToken: String?,
    @Json(name = "visitor_token") val visitorToken: String?
)
