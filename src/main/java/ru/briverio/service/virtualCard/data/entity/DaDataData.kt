/*
 * Optional fias_level number and house string, both allowed to be null or absent.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DaDataData(
    @Json(name = "fias_level") val fiasLevel: Int?, @Json(name = "house") val house: String?
)
