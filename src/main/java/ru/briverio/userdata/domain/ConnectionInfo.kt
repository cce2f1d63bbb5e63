/*
 * Four connection attributes, all required non-null strings, mapped to snake_case JSON keys.
 */
package ru.briverio.userdata.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectionInfo(
    @Json(name = "connection_type") val connectionType: String,
    @Json(name = "network_name") val networkName: String,
    @Json(name = "carrier_name") val carrierName: String,
    @Json(name = "ip") val ip: String
)
