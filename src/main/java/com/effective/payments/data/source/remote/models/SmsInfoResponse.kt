/*
 * Holds three required response fields, each mapped to a snake_case JSON key through @Json names,
 * including a BigDecimal amount.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class SmsInfoResponse(
    @Json(name = "sms_info")
    val smsInfo: Boolean,
    @Json(name = "sms_info_amount")
    val smsInfoAmount: BigDecimal,
    @Json(name = "sms_info_holded")
    val smsInfoHolded: Boolean
)
