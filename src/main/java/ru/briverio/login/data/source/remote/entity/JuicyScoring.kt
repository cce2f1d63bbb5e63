/*
 * Carries a required cookie string under the JSON key cookie.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class JuicyScoring(
    @Json(name = "cookie") val cookie: String,
)
