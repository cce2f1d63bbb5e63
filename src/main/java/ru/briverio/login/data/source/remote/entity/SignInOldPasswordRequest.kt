package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request to sign in with old password.
 *
 * @property password Password.
 */
@JsonClass(generateAdapter = true)
class SignInOldPasswordRequest(
    @Json(name = "password") val password: String,
)
