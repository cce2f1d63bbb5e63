/*
 * Response model for card protect insurance and early-repayment flags, price, description and
 * document link, in which every field is nullable.
 */
package com.effective.payments.data.source.remote.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * No property has a default, so an absent key and an explicit null both produce null.
 */
@JsonClass(generateAdapter = true)
data class PaymentServicesResponse(
        @Json(name = "card_protect_insurance_enabled") val peldeBexInsuranceEnabled: Boolean?,
        @Json(name = "card_protect_insurance") val peldeBexInsurance: Boolean?,
        @Json(name = "card_protect_insurance_price") val peldeBexInsurancePrice: BigDecimal?,
        @Json(name = "card_protect_insurance_description") val peldeBexInsuranceDescription: String?,
        @Json(name = "card_protect_insurance_document_url") val peldeBexInsuranceDocumentUrl: String?,
        @Json(name = "card_protect_early_repayment") val peldeBexPeldeRix: Boolean?,
        @Json(name = "card_protect_early_repayment_enabled") val peldeBexPeldeRixEnabled: Boolean?,
)
