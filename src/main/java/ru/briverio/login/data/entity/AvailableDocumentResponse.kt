/*
 * Describes a document by a required kind and title and an optional url that defaults to null.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class AvailableDocumentResponse(
    @Json(name = "kind") val kind: String,
    @Json(name = "title") val title: String,
    @Json(name = "url") val url: String? = null
)
