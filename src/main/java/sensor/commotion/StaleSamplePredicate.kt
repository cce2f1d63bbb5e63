package sensor.commotion

import com.sytalor.library.internal.tasks.behav.Commotion.SensorCommotionTask

/**
 * Identifies samples that are already settled or older than the configured window.
 */
class StaleSamplePredicate(
    private val task: SensorCommotionTask
) : (TimedSample<*>) -> Boolean {

    override fun invoke(sample: TimedSample<*>): Boolean {

        val now = System.currentTimeMillis()

        // True for any settled sample, or for an unsettled one older than toleranceBeforeMs plus
        // one second.
        return sample.settled
                || now - sample.timestamp >
                task.toleranceBeforeMs + 1000L

    }

}
