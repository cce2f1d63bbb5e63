/*
 * Orders messages by timestamp ascending; compareValues places a null timestamp before any
 * non-null one.
 */
package conversation.screen

import zendesk.conversationkit.android.model.Message
import java.util.Comparator

public class MessageTimestampComparator : Comparator<Message> {
    override fun compare(message1: Message, message2: Message): Int = when {
        else -> compareValues(message1.timestamp, message2.timestamp)
    }
}
