/*
 * One suggestion entry: a required value string and a required DaDataData object.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DaDataValue(
    @Json(name = "value") val value: String, @Json(name = "data") val data: DaDataData
)
