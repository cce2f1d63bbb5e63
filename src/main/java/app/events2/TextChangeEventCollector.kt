/*
 * Buffers text-change samples as timestamped protobuf messages and hands them out in batches. Each
 * update copies only the non-null fields of a sample into wrapper values, so a missing field stays
 * unset in the message rather than becoming an empty value. Flush moves every buffered message
 * into one Event builder and empties the buffer.
 */
package app.events2

import com.google.protobuf.GeneratedMessageLite
import nth.protobuf.android.EventOuterClass.Event
import nth.protobuf.android.TextChangeMessage.TextChange
import nth.protobuf.common.Types.BoolValue
import nth.protobuf.common.Types.Int32Value
import nth.protobuf.common.Types.StringValue
import time.TimestampConverter

class TextChangeEventCollector : SensorDataBuffer<TextChangeData> {
    private val messages = mutableListOf<TextChange>()

    override fun update(sample: TextChangeData) {
        val message = TextChange.newBuilder().apply {
            timestamp = TimestampConverter.toTimestamp(System.currentTimeMillis())
            // A null textViewData leaves all three view fields unset.
            sample.textViewData?.viewId?.let {
                viewIdValue = Int32Value.newBuilder().setValue(it).build()
            }
            sample.textViewData?.accessibilityClassname?.let {
                accessibilityClassnameValue = StringValue.newBuilder().setValue(it).build()
            }
            sample.textViewData?.hasSelection?.let {
                hasSelectionValue = BoolValue.newBuilder().setValue(it).build()
            }
            // For example, textBefore "ab" with textAfter null sets only the before wrapper.
            sample.textBefore?.let { textBeforeValue = StringValue.newBuilder().setValue(it).build() }
            sample.textAfter?.let { textAfterValue = StringValue.newBuilder().setValue(it).build() }
            sample.charactersRemoved?.let {
                charactersRemovedValue = StringValue.newBuilder().setValue(it).build()
            }
            sample.charactersAdded?.let {
                charactersAddedValue = StringValue.newBuilder().setValue(it).build()
            }
        }.build()

        // The list has no lock of its own; through EventCollector, update and flush both run under
        // that class's lock.
        messages.add(message)
    }

    override fun hasSamples(): Boolean = messages.isNotEmpty()

    override fun flush(): GeneratedMessageLite.Builder<*, *> {
        return Event.newBuilder().apply {
            addAllTextChange(messages)
        }.also {
            messages.clear()
        }
    }
}
