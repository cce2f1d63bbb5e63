package ru.briverio.login.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Параметры авторизации по паролю */
@JsonClass(generateAdapter = true)
class CredentialsParams(
    @Json(name = "mobile_phone")
    val mobilePhone: String? = null,
    @Json(name = "password")
    val password: String,
    @Json(name = "remember_device")
    val rememberDevice: Boolean = false,
    @Json(name = "device_token")
    val deviceToken: String? = null
)
