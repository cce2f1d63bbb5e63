/*
 * Request body with one required device_token string.
 */
package ru.ixtero.authentication.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RefreshTokenRequestWithDeviceToken(
    @Json(name = "device_token")
    val deviceToken: String
)
