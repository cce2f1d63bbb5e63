/*
 * Tooltip content for a loan detail row: a title and a description, both non-null strings.
 */
package ru.briverio.profile.advanceDetails.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TooltipNetwork(
    @Json(name = "title")
    val title: String,
    @Json(name = "description")
    val description: String
)
