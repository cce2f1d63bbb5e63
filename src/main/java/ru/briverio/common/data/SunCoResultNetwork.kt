package ru.briverio.common.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Model for SunCo service response
 */
@JsonClass(generateAdapter = true)
class SunCoResultNetwork(
    @Json(name = "sunco_token") val suncoToken: String,
    @Json(name = "email") val email: String,
)
