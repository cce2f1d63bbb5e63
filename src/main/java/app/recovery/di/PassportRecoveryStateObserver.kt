/*
 * Applies each passport recovery UI state to the fragment's passport button: loading shows
 * progress on the button, and the other two states reset that progress and set whether the button
 * can be tapped.
 */
package app.recovery.di

import ru.briverio.core.utils.resetButtonProgress
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.login.presentation.signUpV2.recovery.PassportRecoveryViewModel
import ru.briverio.login.presentation.signUpV2.recovery.RegistrationPassportRecoveryFragment

internal class PassportRecoveryStateObserver(
    val fragment: RegistrationPassportRecoveryFragment,
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        // Any input that is not a UiState fails here with a ClassCastException.
        val param = input as PassportRecoveryViewModel.UiState
        when (param) {
            is PassportRecoveryViewModel.UiState.Loading -> {
                fragment.binding.passportMaterialButton.showButtonLoading()
            }
            is PassportRecoveryViewModel.UiState.Ready -> {
                // Ready and Idle reset progress with the same argument and differ only in the
                // enabled flag.
                fragment.binding.passportMaterialButton.resetButtonProgress(2132017152)
                fragment.binding.passportMaterialButton.setEnabled(true)
            }
            is PassportRecoveryViewModel.UiState.Idle -> {
                fragment.binding.passportMaterialButton.resetButtonProgress(2132017152)
                fragment.binding.passportMaterialButton.setEnabled(false)
            }
        }
        // Unit is returned so the class fits the (Any?) -> Any? function type.
        return Unit
    }
}
