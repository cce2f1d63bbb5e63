/*
 * JSON model for payment metadata where only orderId must be present, sector is nullable without a
 * default, and the rest default to null.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaymentMetaInfo(
    val signature: String? = null,
    @Json(name = "order_id") val orderId: String,
    val sector: Int?,
    @Json(name = "base_url") val baseUrl: String? = null,
    val token: String? = null,
    @Json(name = "paying_url") val payingUrl: String? = null,
)
