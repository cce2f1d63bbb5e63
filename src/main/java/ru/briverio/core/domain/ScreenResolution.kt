/*
 * Holds a width and height pair, read from and written to JSON under matching keys.
 */
package ru.briverio.core.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreenResolution(
    @Json(name = "width")
    val width: Int,
    @Json(name = "height")
    val height: Int
)
