/*
 * Holds a store's id, name, address parts, lat, lon and trader id; the address strings default to
 * empty, and traderId uses the JSON key trader_id.
 */
package ru.briverio.shops.data.source.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class StoreNetwork (
    val id: Int,
    val name: String,
    val address: String = "",
    val house: String = "",
    val street: String = "",
    val building: String = "",
    val city: String = "",
    val postCode: String = "",
    val lat: Double,
    val lon: Double,
    @Json(name = "trader_id")val traderId: Int
)
