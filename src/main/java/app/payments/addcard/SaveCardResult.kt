package app.payments.addcard

import com.effective.payments.domain.models.PaymentVerifyingDomain
import com.effective.payments.presentation.addCardScreen.AddCardViewModel
import ru.briverio.core.entity.ErrorReason

/** A card the server would not take: its message on the form. */
internal suspend fun AddCardViewModel.processSaveCardIntentFail(error: ErrorReason) = showError(error)

/** A card the server took: its bank's 3-D Secure check. */
internal suspend fun AddCardViewModel.processSaveCardIntentSuccess(paymentVerifyingDomain: PaymentVerifyingDomain) =
    navigateToVerifying(paymentVerifyingDomain)
