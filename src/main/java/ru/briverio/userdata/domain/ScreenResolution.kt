/*
 * Moshi-serialized screen size with required integer width and height fields.
 */
package ru.briverio.userdata.domain

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScreenResolution(
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int
)
