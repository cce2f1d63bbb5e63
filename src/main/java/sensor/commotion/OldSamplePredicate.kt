package sensor.commotion

import com.sytalor.library.internal.tasks.behav.Commotion.SensorCommotionTask

/**
 * Identifies samples that are already settled or older than the configured window.
 */
class OldSamplePredicate(
    private val task: SensorCommotionTask
) : (TimedSample<*>) -> Boolean {

    override fun invoke(sample: TimedSample<*>): Boolean {

        val now = System.currentTimeMillis()

        // Settled samples always match; unsettled ones match once older than toleranceBeforeMs
        // plus 1000 ms.
        return sample.settled
                || now - sample.timestamp >
                task.toleranceBeforeMs + 1000L

    }

}
