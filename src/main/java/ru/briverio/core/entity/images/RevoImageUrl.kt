/*
 * Wraps the required set of scaled URLs found under the JSON key original.
 */
package ru.briverio.core.entity.images

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RevoImageUrl(
    val original: Original
)
