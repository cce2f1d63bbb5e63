/*
 * Holds the scope, the running job and the starter for a single timer.
 */
package ru.briverio.core.utils

import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope

class TimerState(
    val coroutineScope: CoroutineScope
) {
    var job: Job? = null

    var starter: TimerStarter? = null
}
