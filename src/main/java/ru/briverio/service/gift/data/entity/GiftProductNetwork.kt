/*
 * Describes a product as JSON fields renamed through @Json: an amount, term choices, insurance and
 * SMS flags, document kinds, and nested loan and meta info.
 */
package ru.briverio.service.gift.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import core.result.DocumentKind
import java.math.BigDecimal

/**
 * metaInfo and isOtpConfirmationNeeded are the only nullable properties, and
 * isOtpConfirmationNeeded is the only one with a default.
 */
@JsonClass(generateAdapter = true)
public data class GiftProductNetwork(
    val amount: BigDecimal,
    @Json(name = "available_terms") val availableTerms: List<AvailableTerm>,
    val id: Int,
    @Json(name = "insurance_enabled") val insuranceEnabled: Boolean,
    @Json(name = "insurance_available") val insuranceAvailable: Boolean,
    @Json(name = "available_documents") val availableDocuments: List<DocumentKind>,
    @Json(name = "loan_info") val loanInfo: LoanInfo,
    @Json(name = "meta_info") val metaInfo: MetaInfo?,
    @Json(name = "sms_info_enabled") val smsInfoEnabled: Boolean,
    @Json(name = "sms_info_change_allowed") val smsInfoChangeAllowed: Boolean,
    @Json(name = "term_id") val termId: Int,
    @Json(name = "otp_confirmation") public val isOtpConfirmationNeeded: Boolean? = null
)
