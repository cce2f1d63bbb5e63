/*
 * Cancels the state's previous job before launching a new loop in its scope, so restarting
 * replaces the timer instead of adding another.
 */
package ru.briverio.core.utils

import kotlinx.coroutines.launch

class TimerStarter(
    val interval : Long,
    val callback: suspend (TimerState) -> Unit
) : (TimerState) -> Unit {

    override fun invoke(timerState: TimerState) {
        timerState.job?.cancel(null)
        timerState.job = timerState.coroutineScope.launch {
            TimerCoroutine(interval, callback, timerState)
        }
    }
}
