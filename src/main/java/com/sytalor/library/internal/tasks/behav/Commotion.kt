package com.sytalor.library.internal.tasks.behav

/**
 * Motion-sensor collection of the profiling SDK copied under com/sytalor.
 */
class Commotion {
    /**
     * How long before and after an event the sensor samples around it are kept, in milliseconds.
     */
    class SensorCommotionTask(
        val toleranceBeforeMs: Long,
        val toleranceAfterMs: Long,
    )
}
