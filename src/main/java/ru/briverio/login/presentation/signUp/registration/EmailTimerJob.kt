package ru.briverio.login.presentation.signUp.registration

import kotlinx.coroutines.delay

// Publishes a one-minute countdown, one tick per second, then hides it
suspend fun RegistrationViewModel.emailTimerJob() {
    for (counter in 60 downTo 1) {
        decisionState.value = RegistrationViewModel.LoadingState.Countdown(counter)
        delay(1000L)
    }
    // If the coroutine is cancelled during delay, this line is never reached and the last count
    // stays shown.
    decisionState.value = RegistrationViewModel.LoadingState.LoadingHidden
}
