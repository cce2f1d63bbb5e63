package ru.briverio.common.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model for Zendesk token response
 */
@JsonClass(generateAdapter = true)
class ZendeskTokenResultNetwork constructor(
    @Json(name = "zendesk_token") val token: String
)
