/*
 * JSON model of payment meta details: card number, expiration date, phone, payment_method and bank
 * id, all optional with null defaults, so any subset can be built.
 */
package ru.briverio.service.transferMoney.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import core.result.InsuranceInfo

@JsonClass(generateAdapter = true)
class MetaInfo(
    @Json(name = "card_number") val card: String? = null,
    @Json(name = "exp") val expirationDate: String? = null,
    @Json(name = "mobile_phone") val mobilePhone: String? = null,
    @Json(name = "payment_method") val paymentMethod: InsuranceInfo? = null,
    @Json(name = "bank_id") val bankId: Int? = null,
)
