/*
 * Holds the integer read from and written to the JSON key "e_pin".
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EPinNetwork(
    @Json(name = "e_pin")
    val ePin: Int
)
