/*
 * Counts down from 60, posting a TimerTick each second (60, 59, … 1) and then TimerFinished.
 * Cancelling the calling coroutine stops it at the next delay.
 */
package ru.briverio.login.presentation.signUpV2

import kotlinx.coroutines.delay

class StartTimerCoroutine(private val viewModel: RegistrationEmailConfirmationViewModel) {
    suspend operator fun invoke() {
        var secondsLeft = 60
        val _timerState = viewModel.timerState
        while (secondsLeft > 0) {
            _timerState.value = RegistrationEmailConfirmationViewModel.TimerState.TimerTick(secondsLeft)
            delay(1000)
            secondsLeft--
        }
        _timerState.value = RegistrationEmailConfirmationViewModel.TimerState.TimerFinished
    }
}
