/*
 * Holds a card and two URL strings; all three JSON keys must be present and non-null.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MicroPaymentRequest (
        val card: CardRequest,
        @Json(name = "failure_url") val failureUrl: String,
        @Json(name = "success_url") val successUrl: String)
