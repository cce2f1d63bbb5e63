/*
 * Carries a city's id, name and its lat and lon values, read and written as JSON.
 */
package ru.briverio.shops.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CityNetwork(
    val id: Int,
    val name: String,
    val lat: Double,
    val lon: Double
)
