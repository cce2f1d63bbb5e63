/*
 * Holds the stretch payload: five integer rates and amounts, an autopayment text, the amount to
 * pay now, a string-keyed map of commission amounts, and lists of Variants and StretchHeader
 * entries. No property is nullable, and the adapter requires every key.
 */
package ru.briverio.service.stretch.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(
    generateAdapter = true
)
data class StretchData(
    @Json(name = "commission_rate")
    val commissionRate: Int,
    @Json(name = "min_commission_amount")
    val minCommissionAmount: Int,
    @Json(name = "contribution")
    val contribution: Int,
    @Json(name = "mult_rate")
    val multRate: Int,
    @Json(name = "add_rate")
    val addRate: Int,
    @Json(name = "text_autopayment")
    val textAutopayment: String,
    @Json(name = "amount_to_pay_now")
    val amountToPayNow: Double,
    @Json(name = "comission_amount")
    val comissionAmount: Map<String, Double>,
    @Json(name = "variants")
    val variants: List<Variants>,
    @Json(name = "headers")
    val headers: List<StretchHeader>
)
