package ru.briverio.core.entity

import com.squareup.moshi.JsonClass

/**
 * The session as the server sends it; every property may be null (SessionNetworkJsonAdapter).
 */
@JsonClass(generateAdapter = true)
data class SessionNetwork(
    val accessToken: String?,
    val refreshToken: String?,
    val clientGuid: String?,
    val expiresAt: String?,
    val confirmedAt: String?,
    val deviceToken: String?,
    val emailConfirmed: Boolean?,
    val requestedEmail: String?,
    val mobileAppUpdateNeeded: Boolean?,
    val passwordChangeNeeded: Boolean?,
    val rememberToken: String?
)
