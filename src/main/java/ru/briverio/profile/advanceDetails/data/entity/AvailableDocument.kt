/*
 * A single document entry: kind and name are required, and url falls back to null when absent.
 */
package ru.briverio.profile.advanceDetails.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailableDocument(
    val kind: String,
    val name: String,
    val url: String? = null
)
