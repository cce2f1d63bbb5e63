/*
 * Moshi model for a response body that holds a list of DocumentDto entries.
 */
package ru.briverio.core.documents.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DocumentResponse(
    val data: List<DocumentDto>
)
