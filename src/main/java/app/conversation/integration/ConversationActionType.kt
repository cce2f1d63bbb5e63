package app.conversation.integration

/**
 * Activity a conversation's participant reports, by its realtime event type.
 */
enum class ConversationActionType(val type: String) {
    TYPING_START("typing:start"),
    CONVERSATION_READ("conversation:read"),
}
