/*
 * Moshi model of one document: id, status and document_type are required, while title and url may
 * be null.
 */
package ru.briverio.core.documents.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentDto(
    val id: String,
    val status: String,
    @Json(name = "document_type")
    val documentType: String,
    val title: String?,
    val url: String?
)
