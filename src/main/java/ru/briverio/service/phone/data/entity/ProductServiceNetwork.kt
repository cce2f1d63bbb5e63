/*
 * Holds a product as received over the network, with a generic meta_info payload of type T, and
 * @Json maps each snake_case key to its property. @JsonClass(generateAdapter = true) ties this
 * class to ProductServiceNetworkJsonAdapter. isOtpConfirmationNeeded is the only parameter with a
 * default (null), so otp_confirmation is the only key that may be absent from the JSON.
 */
package ru.briverio.service.phone.data.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import core.result.DocumentKind
import ru.briverio.service.transferMoney.data.entity.AvailableTerm
import ru.briverio.service.transferMoney.data.entity.LoanInfo
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
class ProductServiceNetwork<T>(
    val amount: BigDecimal,
    @Json(name = "available_terms") val availableTerms: List<AvailableTerm>,
    val id: Int,
    @Json(name = "insurance_enabled") val insuranceEnabled: Boolean,
    @Json(name = "insurance_available") val insuranceAvailable: Boolean,
    @Json(name = "available_documents") val availableDocuments: List<DocumentKind>,
    @Json(name = "loan_info") val loanInfo: LoanInfo,
    @Json(name = "meta_info") val metaInfo: T,
    @Json(name = "sms_info_enabled") val smsInfoEnabled: Boolean,
    @Json(name = "sms_info_change_allowed") val smsInfoChangeAllowed: Boolean,
    @Json(name = "term_id") val termId: Int,
    @Json(name = "otp_confirmation") val isOtpConfirmationNeeded: Boolean? = null
)
