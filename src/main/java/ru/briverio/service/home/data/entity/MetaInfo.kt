/*
 * Provider identifier plus a string-to-string map of provider fields, both required.
 */
package ru.briverio.service.home.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MetaInfo(

    @Json(name = "provider_id") val providerId: Int,

    @Json(name = "provider_fields") val providerFields: Map<String, String>
)
