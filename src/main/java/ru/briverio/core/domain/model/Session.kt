package ru.briverio.core.domain.model

import com.squareup.moshi.JsonClass

/**
 * The stored session; every property may be null (SessionJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class Session(
    val clientGuid: String?,
    val accessToken: String?,
    val refreshToken: String?,
    val expiresAt: String?,
    val confirmedAt: String?,
    val deviceToken: String?,
    val emailConfirmed: Boolean?,
    val requestedEmail: String?,
    val passwordChangeNeeded: Boolean?,
    val updateRequired: Boolean?,
    val rememberToken: String?
)
