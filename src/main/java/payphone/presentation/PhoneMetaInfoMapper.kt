/*
 * Maps a term result to TransferDetails for BasePayPhoneAdvanceViewModel.
 */
package payphone.presentation

import app.service.details.TransferDetails
import payment.model.PaymentDetails
import ru.briverio.service.phone.data.entity.MobileExtendedMetaInfo

class PhoneMetaInfoMapper(private val viewModel: BasePayPhoneAdvanceViewModel) :
    (PaymentDetails<MobileExtendedMetaInfo>) -> TransferDetails {
    override fun invoke(paymentDetails: PaymentDetails<MobileExtendedMetaInfo>): TransferDetails {
        // Stored before the mapping, so the next getServiceDetails passes this metaInfo into
        // toProductDomain.
        viewModel.metaInfo = paymentDetails.metaInfo
        // Options come from the term id as text, for example 7 becomes "7", as in
        // PhoneDetailsMapper.
        val options = viewModel.buildOptions(paymentDetails.termId.toString())

        return viewModel.phoneMapper.toPhoneDetails(paymentDetails, emptyList(), options)
    }
}
