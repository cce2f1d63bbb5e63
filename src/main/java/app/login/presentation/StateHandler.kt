/*
 * Handles two kinds of incoming values, chosen by id. Id 0 draws a
 * PinConfirmViewModel.ConfirmState onto the recovery PIN fragment's binding, setting the title and
 * description for the Empty, Ready or Error state. Any other id turns an ErrorReason into a
 * SignInViewModel error view state and also passes it to errors, except for server errors.
 */
package app.login.presentation

import app.login.ui.PinConfirmViewModel
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.R
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryCreatePinCodeFragment
import ru.briverio.login.presentation.signIn.SignInViewModel

// id selects which of the merged observers runs.
class StateHandler(private val id: Int, private val target: Any?) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (id) {

            0 -> {
                val fragment = target as SimpleRecoveryCreatePinCodeFragment
                val viewState = p1 as PinConfirmViewModel.ConfirmState
                val binding = fragment.binding
                // The re-entry keyboard is cleared before the state is examined, so every confirm
                // state starts from an empty re-entry field.
                binding.reenterKeyboard.clearFields()
                when (viewState) {
                    is PinConfirmViewModel.ConfirmState.Empty -> {
                        binding.titleView.text = ""
                        binding.descriptionView.text =
                            fragment.getString(R.string.sign_in_registration_enter_pin_code)
                    }
                    is PinConfirmViewModel.ConfirmState.Ready -> {
                        binding.titleView.text = ""
                        binding.descriptionView.text =
                            fragment.getString(R.string.sign_in_registration_reenter_pin_code)
                    }
                    is PinConfirmViewModel.ConfirmState.Error -> {
                        // Only the Error state puts text in the title. It also resets the
                        // description to the first-entry prompt, so the user starts the PIN again.
                        binding.titleView.text = viewState.message
                        binding.descriptionView.text =
                            fragment.getString(R.string.sign_in_registration_enter_pin_code)
                    }
                }
            }

            else -> (target as SignInViewModel).run {
                val reason = p1 as ErrorReason
                viewState.j(SignInViewModel.ViewState.Error(reason.errorMessage()))
                // For example, a ServerError updates viewState alone, while any other reason
                // reaches both viewState and errors.
                if (reason !is ErrorReason.ServerError) {
                    errors.j(reason)
                }
            }
        }
    }
}
