/*
 * Request body holding one required Boolean, sent as sms_info.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PutNotificationRequest(
    @Json(name = "sms_info") val smsInfo: Boolean,
)
