package app.login.registration

import app.login.ui.BaseViewModel

/**
 * Success callback of the sign-up PIN, written from its one caller (RegistrationErrorHandler, kind 0):
 * the PIN the server took is kept encrypted for the biometric prompt, as BaseViewModel.savePin does.
 */
class PinCodeResultAction(private val viewModel: BaseViewModel, private val kind: Int, private val code: String) :
    (String) -> Unit {

    override fun invoke(result: String) {
        when (kind) {
            0 -> viewModel.pinStorage.savePin(code)
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
