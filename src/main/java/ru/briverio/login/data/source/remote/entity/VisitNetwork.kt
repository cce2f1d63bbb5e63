/*
 * Holds the two token strings read from the JSON keys visit_token and visitor_token.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VisitNetwork(
    @Json(name = "visit_token") val visitToken: String,
    @Json(name = "visitor_token") val visitorToken: String
)
