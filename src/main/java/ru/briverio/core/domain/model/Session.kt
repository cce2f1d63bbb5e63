package ru.briverio.core.domain.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Session(
    val clientGuid: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val expiresAt: String? = null,
    val confirmedAt: String? = null,
    val deviceToken: String? = null,
    val emailConfirmed: Boolean? = null,
    val requestedEmail: String? = null,
    val passwordChangeNeeded: Boolean? = null,
    val updateRequired: Boolean? = null,
    val rememberToken: String? = null
) {
    /** The session's token is its access token. */
    val token: String?
        get() = accessToken
}
