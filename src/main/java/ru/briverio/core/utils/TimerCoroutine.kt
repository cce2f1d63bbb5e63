/*
 * Waits one interval, then calls callback every interval milliseconds, looping until its coroutine
 * is cancelled.
 */
package ru.briverio.core.utils

import kotlinx.coroutines.delay

suspend fun TimerCoroutine(
    interval: Long,
    callback: suspend (TimerState) -> Unit,
    timerState: TimerState
) {
    delay(interval)
    do {
        callback(timerState)
        delay(interval)
    } while (true)
}
