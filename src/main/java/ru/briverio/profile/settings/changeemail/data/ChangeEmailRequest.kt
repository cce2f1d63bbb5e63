package ru.briverio.profile.settings.changeemail.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Request body carrying the new e-mail under the key email. */
@JsonClass(generateAdapter = true)
class ChangeEmailRequest(
    @Json(name = "email")
    val email: String,
)
