/*
 * Describes the JSON body shared by the web requests: each constructor property is bound to a
 * snake_case key through @Json, and Moshi code generation pairs the class with
 * RequestBodyBaseJsonAdapter. The class is open so request types such as SetPushTokenBody can pass
 * fixed values for fields they don't use.
 */
package com.zenviren.pyrusservicedesk.sdk.web.request_body

import com.zenviren.pyrusservicedesk.sdk.data.UserDataDto
import com.zenviren.pyrusservicedesk.sdk.sync.TicketCommandDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true,
)
/**
 * Only needFullInfo, appId and version are non-null, and the adapter rejects a body that lacks any
 * of them.
 */
open class RequestBodyBase(
    @Json(name = "need_full_info")
    val needFullInfo: Boolean,
    @Json(name = "additional_users")
    val additionalUsers: List<UserDataDto>?,
    @Json(name = "last_note_id")
    val lastNoteId: Long?,
    @Json(name = "commands")
    val commands: List<TicketCommandDto>?,
    @Json(name = "author_id")
    val authorId: String?,
    @Json(name = "author_name")
    val authorName: String?,
    @Json(name = "app_id")
    val appId: String,
    @Json(name = "user_id")
    val userId: String?,
    @Json(name = "security_key")
    val securityKey: String?,
    @Json(name = "instance_id")
    val instanceId: String?,
    @Json(name = "version")
    val version: Int,
    @Json(name = "api_sign")
    val apiSign: String?,
    @Json(name = "locale")
    val locale: String?,
)
