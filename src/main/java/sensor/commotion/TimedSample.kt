package sensor.commotion

/**
 * A sensor sample with the time it was taken; settled once it has been handed on.
 */
data class TimedSample<T>(
    val sample: T,
    val timestamp: Long,
    var settled: Boolean = false,
)
