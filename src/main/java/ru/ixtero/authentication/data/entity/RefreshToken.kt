/*
 * Request or response body with one required refresh_token string.
 */
package ru.ixtero.authentication.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RefreshToken(@Json(name = "refresh_token") val refreshToken: String)
