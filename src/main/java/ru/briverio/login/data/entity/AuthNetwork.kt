/*
 * Holds a decoded response with an optional phone number and a required next_step screen value.
 */
package ru.briverio.login.data.entity

import network.ScreensAuthNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AuthNetwork(
    @Json(name = "mobile_phone") val mobilePhone: String?,
    @Json(name = "next_step") val nextStep: ScreensAuthNetwork
)
