/*
 * Maps a product result to TransferDetails for BasePayPhoneAdvanceViewModel. Options are built
 * from the term id as text, and an empty list is passed to the mapper. Unlike PhoneMetaInfoMapper,
 * it leaves the view model's state unchanged.
 */
package payphone.presentation

import app.service.details.TransferDetails
import payment.model.PaymentDetails
import ru.briverio.service.phone.data.entity.MobileExtendedMetaInfo

class PhoneDetailsMapper(private val viewModel: BasePayPhoneAdvanceViewModel) :
    (PaymentDetails<MobileExtendedMetaInfo>) -> TransferDetails {
    override fun invoke(paymentDetails: PaymentDetails<MobileExtendedMetaInfo>): TransferDetails {
        val options = viewModel.buildOptions(paymentDetails.termId.toString())

        return viewModel.phoneMapper.toPhoneDetails(paymentDetails, emptyList(), options)
    }
}
