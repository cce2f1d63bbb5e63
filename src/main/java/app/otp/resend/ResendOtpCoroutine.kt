/*
 * Re-requests the OTP through the view model's repository and reacts to the Either result: success
 * starts the resend timer, and failure navigates to the error fragment with the error's title.
 */
package app.otp.resend

import androidx.lifecycle.viewModelScope
import app.navigation.NavigationCommand
import app.otp.OtpFlowType
import core.result.Either
import kotlinx.coroutines.launch
import ru.briverio.otp.presentation.OtpViewModel
import ru.briverio.otp.presentation.StartTimerCoroutine

internal class ResendOtpCoroutine(private val viewModel: OtpViewModel) {

    suspend fun resendOtp() {
        // The reactivation flow asks for the status, and every other flow verifies with the
        // current attempt index.
        val result = if (viewModel.flowType == OtpFlowType.FROM_REACTIVATION) {
            viewModel.otpRepository.requestStatus()
        } else {
            viewModel.otpRepository.verifyCode(viewModel.attemptIndex)
        }
        when (result) {
            is Either.Success -> {
                // Start the resend timer only if it is not already running
                if (viewModel.timerJob == null) {
                    // Storing the launched job makes a later success see it non-null and skip
                    // launching a second timer; a TimerCompletionHandler is registered on that
                    // same job.
                    viewModel.timerJob = viewModel.viewModelScope.launch(block = StartTimerCoroutine(viewModel))
                        .also { job ->
                            job.invokeOnCompletion(TimerCompletionHandler(0, viewModel))
                        }
                }
            }
            is Either.Failure -> {
                val errorMessage = result.error.title
                viewModel.navigator.navigate(NavigationCommand.To(ActionOtpToErrorFragment(errorMessage, false)))
            }
        }
    }
}
