/*
 * Holds one document's title, optional link and status, parsed from JSON.
 */
package ru.briverio.profile.documents.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentDto(
    val title: String,
    val url: String?,
    val status: String
)
