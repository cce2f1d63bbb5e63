package ru.briverio.core.utils

import kotlinx.coroutines.Job

class TimerState(
    val coroutineScope: l3.a_2
) {
    /**
     * Replaced by TimerStarter on each start.
     */
    var job: Job? = null

    var starter: TimerStarter? = null
}
