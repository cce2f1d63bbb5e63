/*
 * Pairs an optional children value with a required next_step value read from JSON.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import network.ScreensAuthNetwork

@JsonClass(generateAdapter = true)
class RegistrationInfoNetwork(
    @Json(name = "children") val children: Child?,
    @Json(name = "next_step") val nextStep: ScreensAuthNetwork
)
