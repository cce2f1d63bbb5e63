package app.presentation

import app.store.Outcome

class ResendCodeCoroutine(private val viewModel: BaseSmsCodeConfirmationViewModel) {

    suspend fun send() {
        // An ErrorReason is reported as an error (kind 0 of UiCallback). Success restarts the
        // timer (kind 0 of ActionCallback).
        viewModel.requestSendAgain().fold({ reason ->
            viewModel.showError(Outcome.ReasonFailure(reason), reason.statusCode)
            viewModel.events.value =
                BaseSmsCodeConfirmationViewModel.SmsEvent.ErrorOccurred(Outcome.ReasonFailure(reason))
        }, { viewModel.startTimer() })
    }
}
