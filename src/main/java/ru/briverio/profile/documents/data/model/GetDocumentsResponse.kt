package ru.briverio.profile.documents.data.model

import kd.JsonClass

/**
 * data must be present and non-null; an empty array is accepted.
 */
@JsonClass(generateAdapter = true)
data class GetDocumentsResponse(
    val data: List<DocumentDto>
)
