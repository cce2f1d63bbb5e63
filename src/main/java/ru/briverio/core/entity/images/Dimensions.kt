/*
 * Holds an image's height and width, both required in JSON.
 */
package ru.briverio.core.entity.images

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Dimensions(
    val height: Int,
    val width: Int
)
