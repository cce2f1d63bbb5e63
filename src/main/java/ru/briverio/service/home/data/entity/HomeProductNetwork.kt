/*
 * Model holding an amount, term and document lists, insurance and SMS-info flags, loan details and
 * optional provider metadata, mapped from snake_case JSON keys. Every property except metaInfo is
 * non-null and has no default, so its adapter rejects any payload that lacks one of them.
 */
package ru.briverio.service.home.data.entity

import core.result.DocumentKind
import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ru.briverio.service.transferMoney.data.entity.AvailableTerm
import ru.briverio.service.transferMoney.data.entity.LoanInfo

@JsonClass(generateAdapter = true)
class HomeProductNetwork(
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

    @Json(name = "term_id") val termId: Int
)
