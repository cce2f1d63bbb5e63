/*
 * Card details sent as JSON. The expiry month is a string, while the expiry year and CVV are
 * integers.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardRequest(
        @Json(name = "exp_month") val expirationMonth: String,
        @Json(name = "exp_year") val expirationYear: Int,
        @Json(name = "cvv2") val cvv: Int,
        val name: String,
        val number: String
)
