/*
 * Counts down from 60 to 1, posting each remaining second as a ShowMessage effect about one second
 * apart, then posts Dismiss, so a full run takes about a minute.
 */
package ru.briverio.login.presentation.signUpV2.europe

import kotlinx.coroutines.delay

class EuropeTimerCoroutine(private val viewModel: SignUpViewModel) {

    suspend operator fun invoke() {
        val multiSql = viewModel.effects
        for (multiReceiver in 60 downTo 1) {
            multiSql.postValue(SignUpViewModel.SignUpEffect.ShowMessage((multiReceiver)))
            delay(1000L)
        }
        multiSql.postValue(SignUpViewModel.SignUpEffect.Dismiss)
    }
}
