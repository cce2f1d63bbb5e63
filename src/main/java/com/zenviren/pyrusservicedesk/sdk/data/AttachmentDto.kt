/*
 * Holds one attachment's data as Moshi reads and writes it under snake_case keys. Every serialized
 * property has a default that the generated adapter uses for absent keys. status is @Transient, so
 * it is never serialized and is always Completed after parsing.
 */
package com.zenviren.pyrusservicedesk.sdk.data

import android.net.Uri
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.ticket.adapter.fingerprints.Status
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class AttachmentDto(
        @Json(name = "id") val id: Long = 0,
        @Json(name = "guid") val guid: String = "",
        @Json(name = "type") val type: Int = 0,
        @Json(name = "name") val name: String = "",
        @Json(name = "size") val bytesSize: Int = 0,
        @Json(name = "is_text") val isText: Boolean = false,
        @Json(name = "is_video") val isVideo: Boolean = false,
        @Json(name = "local_uri") val localUri: Uri? = null,

        @Transient val status: Status = Status.Completed,
)
