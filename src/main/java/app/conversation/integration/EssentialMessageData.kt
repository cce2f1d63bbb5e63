/*
 * Holds a reduced copy of a message: id, author, delivery status, times, content, metadata and
 * identifiers, filled directly or from a Message.
 */
package app.conversation.integration

import java.time.LocalDateTime
import zendesk.conversationkit.android.model.Author
import zendesk.conversationkit.android.model.Message
import zendesk.conversationkit.android.model.MessageContent

internal data class EssentialMessageData(
    val id: String,
    val author: Author,
    val status: DeliveryStatus,
    val received: LocalDateTime,
    val created: LocalDateTime?,
    val content: MessageContent,
    val metadata: Map<String, Any>?,
    val sourceId: String?,
    val localId: String
) {
    /**
     * Copies positionally: received comes from message.e and created from message.d.
     */
    constructor(message: Message) : this(
        message.a,
        message.b,
        message.c,
        message.e,
        message.d,
        message.g,
        message.h,
        message.i,
        message.j
    )
}
