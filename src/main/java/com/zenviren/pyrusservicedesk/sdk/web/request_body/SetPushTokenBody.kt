/*
 * Builds the request body for a push token. App id, user id, security key, instance id and version
 * pass through to RequestBodyBase, and every other base field is fixed to false or null. The body
 * adds a nullable token and a required type, written under "token" and "type".
 */
package com.zenviren.pyrusservicedesk.sdk.web.request_body

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
class SetPushTokenBody(
    appId: String,
    userId: String?,
    securityKey: String?,
    instanceId: String?,
    version: Int,
    @Json(name = "token")
    val token: String?,
    @Json(name = "type")
    val tokenType: String,
) : RequestBodyBase(
        needFullInfo = false,
        additionalUsers = null,
        lastNoteId = null,
        commands = null,
        authorId = null,
        authorName = null,
        appId = appId,
        userId = userId,
        securityKey = securityKey,
        instanceId = instanceId,
        version = version,
        apiSign = null,
        locale = null,
    )
