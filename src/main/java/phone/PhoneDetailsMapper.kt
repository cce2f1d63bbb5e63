/*
 * Builds the transfer details model shown for a phone payment from a PaymentDetails. Most fields
 * are copied one to one, though under different names, for example termId into period and
 * productId into termId. Operation details become HintMessage rows whose amount text comes from
 * toPlainString. The given document urls and extra documents are attached as they are. Fields that
 * have no source in PaymentDetails are set to null or false.
 */
package phone

import app.service.details.TransferDetails
import app.documents.DocumentType
import app.message3.HintMessage
import payment.model.PaymentDetails
import ru.briverio.core.domain.DocumentUrl

object PhoneDetailsMapper {
    fun toPhoneDetails(
        phoneDetailsDomain: PaymentDetails<*>,
        documentUrl: List<DocumentUrl>,
        newDocuments: List<DocumentType>
    ): TransferDetails {
        return TransferDetails(
            period = phoneDetailsDomain.termId,
            termId = phoneDetailsDomain.productId,
            amount = phoneDetailsDomain.amount,
            totalPayment = phoneDetailsDomain.totalPayment,
            commission = phoneDetailsDomain.commission,
            isRecurring = phoneDetailsDomain.feeIncluded,
            rate = phoneDetailsDomain.rate,
            maxDays = phoneDetailsDomain.limit,
            discount = phoneDetailsDomain.discount,
            fee = phoneDetailsDomain.totalWithFee,
            isInstant = phoneDetailsDomain.insuranceEnabled,
            isScheduled = phoneDetailsDomain.smsInfoEnabled,
            isVerified = phoneDetailsDomain.isFinal,
            availableTransferMoneyTerms = phoneDetailsDomain.availableMoneyTerms,
            operationDetails = phoneDetailsDomain.operationDetails.map { HintMessage(it.description, it.amount.toPlainString()) },
            documentUrl = documentUrl,
            extraItems = newDocuments,
            isEditable = phoneDetailsDomain.canConfirm,
            isDefault = phoneDetailsDomain.canCancel,
            tax = null, isExpress = false, currencyLimits = null, title = null, subtitle = null, iconResId = null,
            status = null, isHidden = false
        )

    }
}
