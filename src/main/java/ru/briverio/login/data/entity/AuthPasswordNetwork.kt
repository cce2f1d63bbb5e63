/*
 * Holds a decoded response with optional children, phone and token, and a required next_step
 * value.
 */
package ru.briverio.login.data.entity

import network.ScreensAuthNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AuthPasswordNetwork(
    @Json(name = "children")
    val children: Children?,
    @Json(name = "mobile_phone")
    val mobilePhone: String?,
    @Json(name = "next_step")
    val nextStep: ScreensAuthNetwork,
    @Json(name = "token")
    val token: String?
)
