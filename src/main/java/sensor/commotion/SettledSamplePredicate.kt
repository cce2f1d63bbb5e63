package sensor.commotion

import com.sytalor.library.internal.tasks.behav.Commotion.SensorCommotionTask

/**
 * Identifies samples that are settled and older than the configured window.
 */
class SettledSamplePredicate(
    private val task: SensorCommotionTask
) : (TimedSample<*>) -> Boolean {

    override fun invoke(sample: TimedSample<*>): Boolean {

        val now = System.currentTimeMillis()

        // Both conditions are required, so unsettled samples are never removed here, whatever
        // their age.
        return sample.settled
                && now - sample.timestamp >
                task.toleranceAfterMs + 1000L

    }

}
