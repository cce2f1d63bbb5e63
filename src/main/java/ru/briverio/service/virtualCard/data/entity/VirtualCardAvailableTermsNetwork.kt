/*
 * JSON shape of one payment term: an optional commission, the monthly payment read from
 * "subscription_amount", the rate, term and term id, and required pop-up texts under the key
 * "texts".
 */
package ru.briverio.service.virtualCard.data.entity

import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class VirtualCardAvailableTermsNetwork(
    @Json(name = "commission_amount")
    val commissionAmount: BigDecimal?,
    @Json(name = "subscription_amount")
    val monthlyPaymentAmount: BigDecimal,
    @Json(name = "rate")
    val rate: Float,
    @Json(name = "term")
    val term: Int,
    @Json(name = "term_id")
    val termId: Int,
    val texts: VirtualCardPopUpTexts
)
