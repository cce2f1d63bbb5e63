package ru.briverio.service.transferMoney.data.entity

import core.result.DocumentKind
import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-nullable properties have no defaults, so each must be supplied. Only available_documents_v2
 * and otp_confirmation have defaults. Several names differ from their keys:
 * peldeBexInsuranceFlag maps to card_protect_insurance, sbpAllowed to cash_2_sbp_allowed, and
 * cardAllowed to cash_2_card_allowed.
 */
@JsonClass(generateAdapter = true)
class ProductNetwork (val amount: BigDecimal,
                      @Json(name = "available_terms") val availableTerms: List<AvailableTerm>,
                      val id: Int,
                      @Json(name = "insurance_enabled") val insuranceEnabled: Boolean,
                      @Json(name = "insurance_available") val insuranceAvailable: Boolean,
                      @Json(name = "available_documents") val availableDocuments: List<DocumentKind>,
                      @Json(name = "available_documents_v2") val availableDocumentsV2: List<DocumentNetwork>? = null,
                      @Json(name = "loan_info") val loanInfo: LoanInfo,
                      @Json(name = "meta_info") val metaInfo: MetaInfo?,
                      @Json(name = "sms_info_enabled") val smsInfoEnabled: Boolean,
                      @Json(name = "sms_info_change_allowed") val smsInfoChangeAllowed: Boolean,
                      @Json(name = "term_id") val termId: Int,
                      @Json(name = "card_protect_insurance") val peldeBexInsuranceFlag: Boolean?,
                      @Json(name = "card_protect_insurance_enabled") val peldeBexInsuranceEnabled: Boolean?,
                      @Json(name = "card_protect_insurance_amount") val peldeBexInsuranceAmount: BigDecimal?,
                      @Json(name = "card_protect_insurance_description") val peldeBexInsuranceDescription: String?,
                      @Json(name = "cash_2_sbp_allowed") val sbpAllowed: Boolean?,
                      @Json(name = "cash_2_card_allowed") val cardAllowed: Boolean?,
                      @Json(name = "cash_2_sbp_info") val sbpInfo: String?,
                      @Json(name = "otp_confirmation") val otpConfirmationNeeded: Boolean? = null
)
