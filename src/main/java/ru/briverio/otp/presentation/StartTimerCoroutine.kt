/*
 * Runs the resend countdown. It disables resend, then lowers remainingTime by one after each
 * one-second delay from 60 down to 0, and afterwards resets it to 60 and re-enables resend.
 * StartTimerCoroutine wraps it as a suspend block that takes a scope.
 */
package ru.briverio.otp.presentation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/** The resend countdown as a coroutine block (ResendOtpCoroutine launches it). */
internal class StartTimerCoroutine(private val viewModel: OtpViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.startTimer()
}

private suspend fun OtpViewModel.startTimer() {
    mutableState.update { it.copy(canResendOtp = false) }
    var seconds = 60
    while (seconds > 0) {
        delay(1000)
        seconds--
        mutableState.update { it.copy(remainingTime = seconds) }
    }
    // This line runs only when the loop completes, so cancelling the coroutine during a delay
    // skips the reset.
    mutableState.update { it.copy(remainingTime = 60, canResendOtp = true) }
}
