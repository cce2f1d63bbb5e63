/*
 * JSON model carrying only a required order identifier under order_id.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaymentMetaInfoNetwork(@Json(name = "order_id") val orderId: String)
