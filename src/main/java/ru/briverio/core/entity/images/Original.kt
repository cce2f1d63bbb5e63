/*
 * Three URLs of one image at different scales, read from the JSON keys x1, x1.5 and x2.
 */
package ru.briverio.core.entity.images

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Original(
    @Json(name = "x1") val hdpi: String,
    @Json(name = "x1.5") val xhdpi: String,
    @Json(name = "x2") val xxhdpi: String
)
