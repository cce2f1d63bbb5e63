package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request to recover a phone number.
 *
 * @property mobilePhone Mobile phone number.
 */
@JsonClass(generateAdapter = true)
class RecoveryPhoneRequest(
    @Json(name = "mobile_phone") val mobilePhone: String,
)
