package app.conversation

/** The conversations the messaging screens show at the moment, by id. */
object OpenConversations {
    val openConversationIds: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())

    fun isOpen(conversationId: String) = conversationId in openConversationIds

    operator fun contains(conversationId: String) = isOpen(conversationId)
}
