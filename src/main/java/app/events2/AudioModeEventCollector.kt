/*
 * Buffers audio-mode samples as timestamped protobuf messages and hands them out in batches: each
 * update stamps the current time and stores both the mapped and the raw mode, and flush moves
 * every buffered message into one Event builder, then empties the buffer.
 */
package app.events2

import com.google.protobuf.GeneratedMessageLite
import nth.protobuf.android.AudioMessage
import nth.protobuf.android.EventOuterClass.Event
import nth.protobuf.common.Types.Int32Value
import time.TimestampConverter

class AudioModeEventCollector : SensorDataBuffer<Int> {
    private val messages = mutableListOf<AudioMessage.AudioMode>()

    override fun update(sample: Int) {
        val message = AudioMessage.AudioMode.newBuilder().apply {
            timestamp = TimestampConverter.toTimestamp(System.currentTimeMillis())
            // Audio modes 0..6 map to proto values 1..7, anything else to 0
            modeValue = if (sample in 0..6) sample + 1 else 0
            // The raw mode is kept too, so a value such as 9, which maps to 0 above, can still be
            // told apart.
            nativeModeValue = Int32Value.newBuilder().setValue(sample).build()
        }.build()

        messages.add(message)
    }

    override fun hasSamples(): Boolean = messages.isNotEmpty()

    override fun flush(): GeneratedMessageLite.Builder<*, *> {
        return Event.newBuilder().apply {
            addAllAudioMode(messages)
        }.also {
            messages.clear()
        }
    }
}
