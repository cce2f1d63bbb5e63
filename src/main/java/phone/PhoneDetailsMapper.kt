package phone

import app.service.details.TransferDetails
import payment.model.PaymentDetails

object PhoneDetailsMapper {
    /**
     * Everything but the document lists is copied field by field from PaymentDetails. documentUrl
     * and newDocuments fill documentUrl and documentsUrl, so swapping the arguments swaps the
     * lists with no compile error.
     */
    fun toPhoneDetails(
        phoneDetailsDomain: PaymentDetails,
        documentUrl: List<Any>,
        newDocuments: List<Any>
    ): TransferDetails {
        return TransferDetails(
            termId = phoneDetailsDomain.termId,
            productId = phoneDetailsDomain.productId,
            amount = phoneDetailsDomain.amount,
            totalPayment = phoneDetailsDomain.totalPayment,
            commission = phoneDetailsDomain.commission,
            feeIncluded = phoneDetailsDomain.feeIncluded,
            rate = phoneDetailsDomain.rate,
            limit = phoneDetailsDomain.limit,
            discount = phoneDetailsDomain.discount,
            totalWithFee = phoneDetailsDomain.totalWithFee,
            insuranceEnabled = phoneDetailsDomain.insuranceEnabled,
            smsInfoEnabled = phoneDetailsDomain.smsInfoEnabled,
            final = phoneDetailsDomain.isFinal,
            availableMoneyTerms = phoneDetailsDomain.availableMoneyTerms,
            operationDetails = phoneDetailsDomain.operationDetails,
            documentUrl = documentUrl,
            documentsUrl = newDocuments,
            canConfirm = phoneDetailsDomain.canConfirm,
            canCancel = phoneDetailsDomain.canCancel
        )

    }
}
