/*
 * Three callbacks chosen by branch, each casting target and o to its own types. Any branch other
 * than 0 or 1 shows the virtual card error screen.
 */
package app.ui.callbacks

import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.emailConfirmation.ValidateEmailViewModel
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorFragment
import Ui.BaseEmailRecoveryFragment

class ErrorAndStateHandler(
    val branch: Int,
    val target: Any?,
) : Function1<Any?, Any> {
    override fun invoke(o: Any?): Any {
        when (branch) {
            0 -> {
                val viewModel = target as ValidateEmailViewModel
                val reason = o as ErrorReason
                // The error is stored first. Success then unlocks the validation screen's input
                // and button, which were in their loading state.
                viewModel.errorLiveData.value = reason
                with(viewModel) {
                    events.value = ValidateEmailViewModel.ValidateEmailEvent.Success
                }
                return Unit
            }
            1 -> {
                val fragment = target as BaseEmailRecoveryFragment
                val email = o as String
                // Each text change is forwarded to the recovery view model along with a false
                // flag.
                fragment.getViewModel().onEmailChanged(email, false)
                return Unit
            }
            else -> {
                val fragment = target as VirtualCardErrorFragment
                val isDataError = o as Boolean
                fragment.showError(isDataError = isDataError)
                return Unit
            }
        }
    }
}
