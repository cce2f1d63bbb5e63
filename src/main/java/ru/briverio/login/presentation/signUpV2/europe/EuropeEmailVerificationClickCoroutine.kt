/*
 * Checks the e-mail code the user entered and navigates on the result. It calls verifyEmail with
 * the code held in emailState. A failure writes the error message into the code field's tag and
 * adds one to the view model's retryCount. A success navigates straight on.
 */
package ru.briverio.login.presentation.signUpV2.europe

import androidx.navigation.ActionOnlyNavDirections
import app.signup.europe.EmailVerificationErrorAction
import analytics.MetricEvent
import app.navigation.NavigationCommand
import core.result.Either

class EuropeEmailVerificationClickCoroutine(private val viewModel: SignUpViewModel) {

    suspend operator fun invoke() {
        val multiViewModel = viewModel
        val navigator = viewModel.navigator

        val multiRepository = viewModel.events
        val multiUseCase = viewModel.emailState
        // ResetEvent is posted before the call, so observers drop the last event before this
        // attempt's field error or navigation.
        multiRepository.value = SignUpViewModel.SignUpEvent.ResetEvent
        val multiInteractor = viewModel.signUpRepository
        val multiResult = multiInteractor.verifyEmail(multiUseCase.emailCode.value)
        if (multiResult is Either.Failure) {
            multiUseCase.emailCode.tag = multiResult.error.first.message
            multiRepository.value = SignUpViewModel.SignUpEvent.FieldErrorEvent(multiUseCase.emailCode)
            multiViewModel.retryCount = (multiViewModel.retryCount) + 1
            // The check is >= rather than ==, so the third failure and each later one (retryCount
            // 3, 4, 5…) all open the error screen; the analytics event is sent only when the
            // failure carries an error code.
            if ((multiViewModel.retryCount) >= 3) {
                val multiErrorCode2 = multiResult.error.second
                if (multiErrorCode2 != null) {
                    val multiErrorCode = multiErrorCode2
                    val multiAnalyticsTracker = viewModel.analyticsTracker
                    val multiErrorParams = mapOf(("error_code" to multiErrorCode))
                    multiAnalyticsTracker.track(MetricEvent.MetricMapEvent(("registration_failed"), multiErrorParams))
                }
                navigator.navigate(NavigationCommand.To(EmailVerificationErrorAction()))
            }
        } else if (multiResult is Either.Success) {
            navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131361972)))
        }
    }
}
