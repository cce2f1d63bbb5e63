/*
 * Forwards keyboard events from a BiometricPinFragment. Clearing the input posts a PinCleared
 * event, and the biometric key opens the prompt. An entered PIN goes to the view model, and
 * forgot-PIN shows a restore-access dialog.
 */
package app.login.ui

import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.login.R
import ru.briverio.pinkeyboard.KeyboardView
import melvirex.FaqActionSupplier

class PinKeyboardListener(val host: BiometricPinFragment) : KeyboardView.KeyboardListener {
    override fun onInputStateChanged(hasInput: Boolean) {
        val viewModel = host.viewModel
        // Only the change to no input is reported; gaining input posts nothing.
        if (!hasInput) {
            viewModel.stateEvents.value = BaseViewModel.Event.PinCleared
        }
    }

    override fun onBiometricClick() {
        host.showBiometricPrompt()
    }

    override fun onPinEntered(inputString: String) {
        host.viewModel.onPinEntered(inputString)
    }

    override fun onForgotPinClick() {
        with(host) {
            // The positive button's action is a FaqActionSupplier built with kind 2 and the
            // fragment.
            showAlertDialogFragment(
                title = getString(R.string.dialog_restore_access_title),
                message = getString(R.string.dialog_restore_access_subtitle),
                positiveButtonText = R.string.dialog_restore_access_recover,
                negativeButtonText = R.string.cancel,
                actionOnPositive = FaqActionSupplier(2, this)
            )
        }
    }
}
