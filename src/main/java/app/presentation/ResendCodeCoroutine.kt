/*
 * Requests a new code; the Either fold sends an ErrorReason to UiCallback kind 0 and a success to
 * ActionCallback kind 0, which restarts the countdown.
 */
package app.presentation

class ResendCodeCoroutine(private val viewModel: BaseSmsCodeConfirmationViewModel) {

    suspend fun send() {
        viewModel.requestSendAgain().fold(UiCallback(0, viewModel)::invoke, ActionCallback(0, viewModel)::invoke)
    }
}
