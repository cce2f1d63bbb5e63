/*
 * Handles one-argument callbacks, chosen by an integer kind. Kind 0 updates a
 * PinCodeErrorFragment's button for a view state, and kind 1 resets passport recovery and
 * navigates. Any other kind applies an email string to the registration form. Each branch casts
 * target and value to the types it expects and returns Unit.
 */
package app.login.ui

import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationCommand
import ru.briverio.core.utils.isValidEmail
import ru.briverio.core.utils.setButtonProgressText
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.login.R
import ru.briverio.login.presentation.pincode.PinCodeErrorFragment
import ru.briverio.login.presentation.pincode.PinCodeErrorViewModel
import ru.briverio.login.presentation.recovery.passport.PassportRecoveryViewModel
import ru.briverio.login.presentation.signUpV2.RegistrationFragment

class StateActionHandler(
    val kind: Int,
    val target: Any?,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                with((target as PinCodeErrorFragment).binding) {
                    // Loading puts the error action button into its loading state; Idle sets the
                    // button's text back from a string resource.
                    when (value as PinCodeErrorViewModel.ViewState) {
                        is PinCodeErrorViewModel.ViewState.Loading ->
                            errorStateView.binding.stateErrorActionMaterialButton.showButtonLoading()
                        is PinCodeErrorViewModel.ViewState.Idle -> {
                            val button = errorStateView.binding.stateErrorActionMaterialButton
                            button.setButtonProgressText(
                                errorStateView.context.getString(R.string.cant_enter_vial)
                            )
                        }
                    }
                }
                Unit
            }
            1 -> {
                // State is set to ReadyState before navigating with a fixed action id.
                with((target as PassportRecoveryViewModel)) {
                    state.value = PassportRecoveryViewModel.RecoveryState.ReadyState
                    navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131363552)))
                }
                Unit
            }
            else -> {
                val email = value as String
                with((target as RegistrationFragment).viewModel) {
                    // The trimmed text is stored, and the tag gets the wrong-email message, or
                    // null when isValidEmail passes; refreshUiState then runs with the updated
                    // profile.
                    profile.email.value = email.trim()
                    profile.email.tag = if (email.isValidEmail())
                        null
                    else
                        stringResolver.getString(R.string.login_error_wrong_email)
                    refreshUiState()
                }
                Unit
            }
        }
    }
}
