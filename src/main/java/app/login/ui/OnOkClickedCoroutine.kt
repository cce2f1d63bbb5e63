/*
 * Verifies credentials and folds the result: the ErrorReason branch goes to recoveryErrorEvent
 * through ErrorReasonForwarder kind 0, and the other branch goes to TormeZoViewModel kind 0.
 */
package app.login.ui

import ru.briverio.login.presentation.pincode.PinCodeErrorViewModel

class OnOkClickedCoroutine(private val viewModel: PinCodeErrorViewModel) {

    suspend operator fun invoke() {
        viewModel.verificationCredentialsUseCase.repository.verifyCredentials().fold(
            ErrorReasonForwarder(0, viewModel),
            TormeZoViewModel(0, viewModel),
        )
    }
}
