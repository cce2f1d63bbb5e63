/*
 * Holds one document entry read from JSON: its kind, title and url, all three required non-null
 * strings.
 */
package ru.briverio.login.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegistrationDocumentNetwork(
    @Json(name = "kind") val kind: String,
    @Json(name = "title") val title: String,
    @Json(name = "url") val url: String
)
