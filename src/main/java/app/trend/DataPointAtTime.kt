/*
 * Holds one float reading together with its long timestamp.
 */
package app.trend

data class DataPointAtTime(
    var time: Long,
    var dataPoint: Float
)
