/*
 * Holds the document list found under the response's data key.
 */
package ru.briverio.profile.documents.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDocumentsResponse(
    val data: List<DocumentDto>
)
