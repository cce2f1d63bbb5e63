/*
 * Request body for fetching the feed. The identity fields and apiSign go to RequestBodyBase with
 * false as its first argument, and keep_unread is this class's own field. The class is open so
 * other bodies can extend it.
 */
package com.zenviren.pyrusservicedesk.sdk.web.request_body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal open class GetFeedBody(
    appId: String,
    userId: String?,
    securityKey: String?,
    instanceId: String?,
    version: Int,
    @Json(name = "keep_unread")
    val keepUnread: Boolean,
    apiSign: String?
) : RequestBodyBase(false, null, null, null, null, null, appId, userId, securityKey, instanceId, version, apiSign, null)
