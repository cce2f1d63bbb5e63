/*
 * Holds the required device_token string, and Moshi generates its adapter.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DeviceToken(
    @Json(name = "device_token")
    val deviceToken: String
)
