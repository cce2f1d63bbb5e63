/*
 * Two callbacks chosen by branch. Branch 0 updates the email validation screen for a
 * ValidateEmailEvent. Any other branch converts a PaymentServicesResponse into a
 * PaymentConfirmation. The first returns Unit and the second returns the new object, so a caller
 * must know which branch it constructed.
 */
package app.ui.callbacks

import com.effective.payments.data.source.remote.models.PaymentServicesResponse
import app.payment.model3.PaymentConfirmation
import payments.schedule.data.PaymentsScheduleRepositoryImpl
import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.login.R
import ru.briverio.login.presentation.emailConfirmation.ValidateEmailFragment
import ru.briverio.login.presentation.emailConfirmation.ValidateEmailViewModel

class EmailStateHandler(
    val branch: Int,
    val target: Any?,
) : Function1<Any?, Any> {
    override fun invoke(o: Any?): Any {
        when (branch) {
            0 -> {
                val fragment = target as ValidateEmailFragment
                val event = o as ValidateEmailViewModel.ValidateEmailEvent
                // Failure locks the email field and puts the button into loading. Success unlocks
                // the field and restores the button with the next label. ClickDispatcher sends
                // Failure when a save starts, and StateUpdateAction and ErrorAndStateHandler send
                // Success when it succeeds or fails. These two cases must stay opposites, or the
                // screen can stay locked.
                when (event) {
                    is ValidateEmailViewModel.ValidateEmailEvent.Failure -> {
                        fragment.binding.emailInput.isEnabled = false
                        fragment.binding.validateEmailYesMaterialButton.showButtonLoading()
                    }

                    is ValidateEmailViewModel.ValidateEmailEvent.Success -> {
                        fragment.binding.emailInput.isEnabled = true
                        fragment.binding.validateEmailYesMaterialButton.resetButtonProgress(R.string.next)
                    }
                }
                return Unit
            }
            else -> {
                val repository = target as PaymentsScheduleRepositoryImpl
                val response = o as PaymentServicesResponse
                // Copies the five peldeBex fields one to one, with no defaults or checks.
                return PaymentConfirmation(
                    protectFromPeldeRixInfo = response.peldeBexPeldeRix,
                    isProtectFromPeldeRixAvailable = response.peldeBexPeldeRixEnabled,
                    protectFromPeldeRixPrice = response.peldeBexInsurancePrice,
                    insuranceDescription = response.peldeBexInsuranceDescription,
                    insuranceDocumentLink = response.peldeBexInsuranceDocumentUrl
                )
            }
        }
    }
}
