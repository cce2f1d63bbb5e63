/*
 * Maps each PIN-code screen state onto the keyboard's loading flag and the title and error views.
 * Idle and Error both stop loading and show the title; Error also sets and shows the message,
 * while Idle hides it. Loading starts the keyboard's loading state and hides both texts.
 */
package quarora.ui

import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.profile.settings.pincodeForBiometric.PinCodeForBiometricFragment
import ru.briverio.profile.settings.pincodeForBiometric.PinCodeForBiometricState

class PinCodeStateObserver(
    private val fragment: PinCodeForBiometricFragment,
) : (PinCodeForBiometricState) -> Unit {

    override fun invoke(state: PinCodeForBiometricState) {
        when (state) {
            PinCodeForBiometricState.Idle -> {
                with(fragment.binding) {
                    setViewVisibleOrHidden(pincodeForBiometricErrorMaterialTextView, false)
                    showView(enterPinCodeTitleMaterialTextView)
                    keyboardView.isLoading = false
                }
            }

            PinCodeForBiometricState.Loading -> {
                with(fragment.binding) {
                    keyboardView.isLoading = true
                    setViewVisibleOrHidden(pincodeForBiometricErrorMaterialTextView, false)
                    setViewVisibleOrHidden(enterPinCodeTitleMaterialTextView, false)
                }
            }

            is PinCodeForBiometricState.Error -> {
                with(fragment.binding) {
                    keyboardView.isLoading = false
                    // Each Error carries its own message, which replaces whatever text the view
                    // showed before.
                    pincodeForBiometricErrorMaterialTextView.text = state.errorMessage
                    showView(pincodeForBiometricErrorMaterialTextView)
                    showView(enterPinCodeTitleMaterialTextView)
                }
            }
        }
    }
}
