/*
 * Holds a decoded quiz recovery response with required children and next_step and an optional
 * phone number.
 */
package ru.briverio.login.data.entity

import network.ScreensAuthNetwork
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AuthRecoveryQuizNetwork(
    @Json(name = "children") val children: RecoveryQuizChildren,
    @Json(name = "mobile_phone") val mobilePhone: String?,
    @Json(name = "next_step") val nextStep: ScreensAuthNetwork
)
