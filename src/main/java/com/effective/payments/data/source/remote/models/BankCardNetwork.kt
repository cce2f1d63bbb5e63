/*
 * Holds one bank card read from JSON, with the annotations mapping snake_case keys to camelCase
 * properties.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class BankCardNetwork(
    val id: Int,
    @Json(name = "masked_number") val maskedNumber: String,
    val recurrent: Boolean,
    @Json(name = "payment_system") val paymentSystem: String,
)
