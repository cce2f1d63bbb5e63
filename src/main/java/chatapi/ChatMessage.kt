package chatapi

import org.threeten.bp.LocalDateTime

/** One message of the visitor chat as chat/ChatSession and ChatMessageListener list it. */
class ChatMessage(
    val direction: MessageDirection,
    val text: String?,
    val id: String?,
    val dateTime: LocalDateTime
)
