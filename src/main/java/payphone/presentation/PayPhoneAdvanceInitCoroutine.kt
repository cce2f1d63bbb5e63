/*
 * Wraps one existing PaymentDetails into TransferDetails without any loading. Options are built
 * from the term id as text, and an empty list is passed to the mapper.
 */
package payphone.presentation

import app.service.details.TransferDetails
import core.result.Either
import payment.model.PaymentDetails
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.phone.data.entity.MobileExtendedMetaInfo
import app.payphone.advance.PayPhoneAdvanceInteractor

class PayPhoneAdvanceInitCoroutine(
    private val viewModel: PayPhoneAdvanceInteractor,
    private val paymentDetails: PaymentDetails<MobileExtendedMetaInfo>
) {

    /**
     * Always returns Success; an error can only come as an exception from the calls inside.
     */
    suspend operator fun invoke(): Either<ErrorReason, TransferDetails> {
        // The term id is passed as text, for example 42 becomes "42".
        val options = viewModel.buildOptions(paymentDetails.termId.toString())

        val transferDetails = viewModel.phoneMapper.toPhoneDetails(
            paymentDetails, emptyList(),
            options
        )
        return Either.Success(transferDetails)
    }
}
