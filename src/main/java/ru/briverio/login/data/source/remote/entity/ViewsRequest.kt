package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * fingerprint defaults to an empty string. Tokens appear both here and inside view, and each copy
 * is stored separately.
 */
@JsonClass(generateAdapter = true)
class ViewsRequest(
        val fingerprint: String = "",
        @Json(name = "screen_height") val screenHeight: Int,
        @Json(name = "screen_width") val screenWidth: Int,
        val view: ViewRequest,
        @Json(name = "visit_token") val visitToken: String?,
        @Json(name = "visitor_token") val visitorToken: String?
)
