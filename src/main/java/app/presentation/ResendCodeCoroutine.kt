package app.presentation

import app.store.Outcome

class ResendCodeCoroutine(private val viewModel: BaseSmsCodeConfirmationViewModel) {

    suspend fun send() {
        // An ErrorReason is reported as an error (kind 0 of UiCallback, done here until UiCallback
        // is in the build). Success goes to ActionCallback, which restarts the timer.
        viewModel.requestSendAgain().fold({ reason ->
            viewModel.showError(Outcome.ReasonFailure(reason), reason.statusCode)
            viewModel.events.value =
                BaseSmsCodeConfirmationViewModel.SmsEvent.ErrorOccurred(Outcome.ReasonFailure(reason))
        }, ActionCallback(0, viewModel)::invoke)
    }
}
