package ru.briverio.profile.settings.changeemail.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Request body carrying the confirmation code under the key code. */
@JsonClass(generateAdapter = true)
class SmsCodeRequest(
    @Json(name = "code")
    val code: String,
)
