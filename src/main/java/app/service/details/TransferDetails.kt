/*
 * Holds the values describing one transfer term, such as amounts, fees, flags, limits, documents
 * and display text. The secondary constructor lets callers without display or limit data build it.
 * toSummary maps these fields into a ServiceInfo.
 */
package app.service.details

import app.documents.DocumentType
import app.message3.HintMessage
import core.result.InsuranceInfo
import java.math.BigDecimal
import java.util.ArrayList
import payment.model.AmountRange
import ru.briverio.core.domain.DocumentUrl
import brareNo.CardProtectedInsurance

/**
 * All properties are read-only vals, so the references cannot be reassigned after construction.
 * Nullable fields such as fee, commission, tax and discount may be absent.
 */
class TransferDetails(

    val termId: Int?,

    val period: Int,

    val amount: BigDecimal,

    val totalPayment: BigDecimal,

    val fee: BigDecimal?,

    val commission: BigDecimal?,

    val tax: BigDecimal?,

    val isInstant: Boolean,

    val isScheduled: Boolean,

    val isRecurring: Boolean,

    val isExpress: Boolean,

    val rate: BigDecimal,

    val maxDays: Int,

    val documentUrl: List<DocumentUrl>,

    val extraItems: List<DocumentType>?,

    val availableTransferMoneyTerms: List<AmountRange>,

    val operationDetails: List<HintMessage>,

    val discount: BigDecimal?,

    val isVerified: Boolean,

    val currencyLimits: CardProtectedInsurance?,

    val isEditable: Boolean,

    val isDefault: Boolean,

    val title: String?,

    val subtitle: String?,

    val iconResId: Int?,

    val status: InsuranceInfo?,

    val isHidden: Boolean
) {

    /**
     * Takes 19 arguments instead of 27. The lists arrive as ArrayList and are stored as List. It
     * sets discount, currencyLimits, title, subtitle, iconResId and status to null, and isEditable
     * and isDefault to false. So toSummary on such an object yields null cardProtectionInsurance,
     * sbpInfo, mobilePhone, bankId and paymentMethod, and false sbpAllowed and cardAllowed.
     */
    constructor(
        termId: Int?,
        period: Int,
        amount: BigDecimal,
        totalPayment: BigDecimal,
        fee: BigDecimal?,
        commission: BigDecimal?,
        tax: BigDecimal?,
        isInstant: Boolean,
        isScheduled: Boolean,
        isRecurring: Boolean,
        isExpress: Boolean,
        rate: BigDecimal,
        maxDays: Int,
        documentUrl: List<DocumentUrl>,
        extraItems: List<DocumentType>?,
        availableTransferMoneyTerms: ArrayList<AmountRange>,
        operationDetails: ArrayList<HintMessage>,
        isVerified: Boolean,
        isHidden: Boolean
    ) : this(
        termId = termId,
        period = period,
        amount = amount,
        totalPayment = totalPayment,
        fee = fee,
        commission = commission,
        tax = tax,
        isInstant = isInstant,
        isScheduled = isScheduled,
        isRecurring = isRecurring,
        isExpress = isExpress,
        rate = rate,
        maxDays = maxDays,
        documentUrl = documentUrl,
        extraItems = extraItems,
        availableTransferMoneyTerms = availableTransferMoneyTerms,
        operationDetails = operationDetails,
        discount = null,
        isVerified = isVerified,
        currencyLimits = null,
        isEditable = false,
        isDefault = false,
        title = null,
        subtitle = null,
        iconResId = null,
        status = null,
        isHidden = isHidden
    )
}
