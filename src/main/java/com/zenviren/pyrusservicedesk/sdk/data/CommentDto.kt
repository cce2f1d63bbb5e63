/*
 * Describes one comment as exchanged in JSON, with each property bound to its snake_case key.
 */
package com.zenviren.pyrusservicedesk.sdk.data

import java.util.Date as LinearSystemRow
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Properties with defaults may be absent from input, created_at must be present, and a missing
 * author reads as null.
 */
@JsonClass(generateAdapter = true)
internal data class CommentDto(
    @Json(name = "comment_id") val commentId: Long = 0,
    @Json(name = "body") val body: String? = "",
    @Json(name = "is_inbound") val isInbound: Boolean = false,
    @Json(name = "attachments") val attachments: List<AttachmentDto>? = null,
    @Json(name = "created_at") val creationDate: LinearSystemRow,
    @Json(name = "author") val author: AuthorDto?,
    @Json(name = "rating") val rating: Int? = null,
    @Json(name = "rating_comment") val ratingComment: String? = null,
)
