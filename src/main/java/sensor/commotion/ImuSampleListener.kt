/*
 * Turns each sensor event into an IMUSample of its first three values plus receipt wall time, and
 * appends it to the inherited SampleBuffer list under that buffer's lock. The event timestamp
 * becomes wall-clock milliseconds when one candidate lands within a second of now. Otherwise the
 * proto omits it, and the buffer entry falls back to receipt time.
 */
package sensor.commotion

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.os.SystemClock
import nth.protobuf.android.CommotionTaskOuterClass.IMUSample
import nth.protobuf.common.Types.Vector3f
import protoutil.TimestampConverter

/**
 * Collects IMU samples into the buffer as they arrive.
 */
class ImuSampleListener : SampleBuffer<TimedSample<IMUSample>>(), SensorEventListener {

    override fun onSensorChanged(
        event: SensorEvent?
    ) {

        // Null events are dropped and nothing is buffered.
        event ?: return

        val now = System.currentTimeMillis()

        val sensorTimestamp = event.timestamp

        val eventNowMs = System.currentTimeMillis()

        // Reads the timestamp as boot-clock nanoseconds and subtracts the event's age from wall
        // time. For example, wall 10 000 000 ms, boot clock 5 000 000 000 ns and event 4 500 000
        // 000 ns give an age of 500 ms and 9 999 500.
        val bootOffsetMs =
            eventNowMs - (SystemClock.elapsedRealtimeNanos() - sensorTimestamp) / 1_000_000

        // Same idea against the uptime clock, which is scaled from milliseconds to nanoseconds
        // first.
        val uptimeOffsetMs =
            eventNowMs - (SystemClock.uptimeMillis() * 1_000_000 - sensorTimestamp) / 1_000_000

        val millisFromNanos =
            sensorTimestamp / 1_000_000

        val millisFromMicros =
            sensorTimestamp / 1_000

        val rawSensorTimestamp =
            sensorTimestamp

        // The event clock is unknown; keep the reading closest to wall time, if within a second
        val candidates = listOf(
            bootOffsetMs,
            uptimeOffsetMs,
            millisFromNanos,
            millisFromMicros,
            rawSensorTimestamp
        )

        val resolvedEventTimestamp = candidates
            .minByOrNull { kotlin.math.abs(it - eventNowMs) }
            ?.takeIf {
                // A gap of exactly 1000 ms still passes; 1001 ms gives null. On ties, minByOrNull
                // keeps the earlier candidate in list order.
                kotlin.math.abs(it - eventNowMs) <= 1000
            }

        // Requires at least three event values, or indexing throws.
        val sample = IMUSample.newBuilder()
            .setReceivedAt(
                TimestampConverter.fromMillis(now)
            )
            .setSample(
                Vector3f.newBuilder()
                    .setX(event.values[0])
                    .setY(event.values[1])
                    .setZ(event.values[2])
                    .build()
            ).apply{
                resolvedEventTimestamp?.let {
                    setTimestamp(TimestampConverter.fromMillis(it))
                }
            }
            .build()

        val timedSample = TimedSample(
            sample = sample,
            timestamp = resolvedEventTimestamp ?: now
        )

        synchronized(lock) {
            samples.add(timedSample)
        }

    }

    override fun onAccuracyChanged(
        sensor: Sensor?,
        accuracy: Int
    ) = Unit

}
