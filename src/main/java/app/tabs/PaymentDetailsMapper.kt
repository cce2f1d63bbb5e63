package app.tabs

import app.documents.DocumentType
import app.message3.HintMessage
import app.service.details.TransferDetails
import payment.model.AmountRange
import payment.model.PaymentDetails

/**
 * A product request's terms (PaymentDetails) as the details form shows them (TransferDetails): termId carries
 * the request's id and period the term's, as ProductDetailsMapper.toServiceDetail does for the transfer.
 */
class PaymentDetailsMapper {

    fun map(details: PaymentDetails<*>, terms: List<AmountRange>, options: List<DocumentType>): TransferDetails =
        TransferDetails(
            termId = details.productId,
            period = details.termId,
            amount = details.amount,
            totalPayment = details.totalPayment,
            fee = details.commission,
            commission = details.commission,
            tax = null,
            isInstant = details.insuranceEnabled,
            isScheduled = details.smsInfoEnabled,
            isRecurring = false,
            isExpress = false,
            rate = details.rate,
            maxDays = details.limit,
            documentUrl = emptyList(),
            extraItems = options,
            availableTransferMoneyTerms = terms,
            operationDetails = details.operationDetails.map { HintMessage(it.description, it.amount.toPlainString()) },
            discount = details.discount,
            isVerified = false,
            currencyLimits = null,
            isEditable = false,
            isDefault = false,
            title = null,
            subtitle = null,
            iconResId = null,
            status = null,
            isHidden = false
        )
}
