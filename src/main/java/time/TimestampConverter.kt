package time

import com.google.protobuf.Timestamp
import protoutil.TimestampConverter as Timestamps

/** Epoch milliseconds as the protobuf Timestamp the profiler's messages carry. */
object TimestampConverter {
    @JvmStatic
    fun toTimestamp(millis: Long): Timestamp = Timestamps.fromMillis(millis)
}
