/*
 * JSON shape of a virtual card offered as a product, with its amount, selectable terms, accepted
 * documents, loan details, chosen term id and flags for SMS info, insurance and OTP confirmation.
 */
package ru.briverio.service.virtualCard.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import core.result.DocumentKind
import java.math.BigDecimal
import ru.briverio.service.transferMoney.data.entity.AvailableTerm

@JsonClass(generateAdapter = true)
class VirtualCardAsProductNetwork(
        val id: Int,
        @Json(name = "amount")
        val amount: BigDecimal,
        @Json(name = "available_terms")
        val availableTerms: List<AvailableTerm>,
        @Json(name = "available_documents")
        val availableDocuments: List<DocumentKind>,
        @Json(name = "loan_info")
        val loanInfo: LoanInfo,
        @Json(name = "meta_info")
        val metaInfo: VirtualCardMetaInfo?,
        @Json(name = "term_id")
        val termId: Int,
        @Json(name = "sms_info_enabled")
        val isSmsInfoEnable: Boolean,
        @Json(name = "insurance_enabled")
        val isInsuranceEnabled: Boolean,
        @Json(name = "texts")
        val texts: VirtualCardPopUpTexts? = null,
        @Json(name = "otp_confirmation")
        val isOtpConfirmationNeeded: Boolean? = null
)
