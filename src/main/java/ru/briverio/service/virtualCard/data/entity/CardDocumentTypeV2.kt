/*
 * Document entry with a required kind and url, and an optional name and title.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardDocumentTypeV2(
    val kind: String,
    val name: String?,
    val title: String?,
    val url: String
)
