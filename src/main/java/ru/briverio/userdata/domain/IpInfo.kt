package ru.briverio.userdata.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The IP service's answer (IpInfoApi.getIpInfo): the device's address as the outside sees it. */
@JsonClass(generateAdapter = true)
data class IpInfo(
    @Json(name = "ip") val ip: String
)
