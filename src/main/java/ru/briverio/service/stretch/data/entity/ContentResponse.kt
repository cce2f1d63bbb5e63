/*
 * Holds one required string that maps to the JSON key "content".
 */
package ru.briverio.service.stretch.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class ContentResponse(
    @Json(name = "content")
    val content: String
)
