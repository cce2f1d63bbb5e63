/*
 * Refresh body carrying access, refresh and remember tokens, all required non-null strings under
 * snake_case keys.
 */
package ru.ixtero.authentication.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RefreshTokenRequest(
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "refresh_token")
    val refreshToken: String,
    @Json(name = "remember_token")
    val rememberToken: String
)
