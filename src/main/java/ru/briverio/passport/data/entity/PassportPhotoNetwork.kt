/*
 * Moshi-serializable photo entry whose description, kind and title must all be present and
 * non-null in the JSON.
 */
package ru.briverio.passport.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import photos.PassportPhotoKind

@JsonClass(generateAdapter = true)
public data class PassportPhotoNetwork(
    @Json(name = "description")
    val description: String,
    @Json(name = "kind")
    val kind: PassportPhotoKind,
    @Json(name = "title")
    val title: String
)
