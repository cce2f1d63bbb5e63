/*
 * Holds an author as Moshi reads it. Every field is nullable and has no default, so absent keys
 * become null.
 */
package com.zenviren.pyrusservicedesk.sdk.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AuthorDto(
        @Json(name = "name") val name: String?,
        @Json(name = "author_id") val authorId: String?,
        @Json(name = "avatar_id") val avatarId: Int?,
        @Json(name = "avatar_color") val avatarColorString: String?,
)
