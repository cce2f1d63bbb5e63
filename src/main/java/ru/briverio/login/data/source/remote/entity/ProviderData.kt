/*
 * Holds provider data in which juicyScoring and fpa are required. The two session identifiers may
 * be null and default to null when omitted.
 */
package ru.briverio.login.data.source.remote.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProviderData(
    @Json(name = "juicy_scoring")
    val juicyScoring: JuicyScoring,
    @Json(name = "nethone_attempt_id")
    val nethoneAttemptId: String? = null,
    @Json(name = "seon_session_guid")
    val seonSessionGuid: String? = null,
    @Json(name = "fpa")
    val fpa: Fpa
)
