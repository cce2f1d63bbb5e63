package app.chat.model

import java.time.LocalDateTime

/**
 * A row of the conversations list: a conversation, or the load-more row at its end.
 */
sealed class ConversationEntry {
    abstract val id: String

    /** When the row's latest message came (a conversation), else null. */
    open val time: LocalDateTime? get() = null

    /** The conversation's name, its id; the load-more row's id. */
    open val conversationName: String get() = id

    /**
     * A conversation: its business participant's name and avatar, its latest message's time and preview, and the
     * messages and unread count the list keeps for it.
     */
    data class ConversationItem(
        override val id: String,
        val conversationId: String = id,
        override val time: LocalDateTime? = null,
        val timestamp: String = "",
        val name: String = "",
        val avatar: String = "",
        val preview: String = "",
        val unreadCount: Int = 0,
        val colorTheme: Int = 0,
        val messages: List<MessageEntry> = emptyList(),
    ) : ConversationEntry() {
        override val conversationName: String get() = conversationId
    }

    data class LoadMore(override val id: String, val text: String, val status: LoadMoreStatus) : ConversationEntry()

    /** A message of a conversation as the list keeps it: its id, when it came, and whether sending it failed. */
    data class MessageEntry(val id: String, val time: LocalDateTime, val failed: Boolean)

    enum class LoadMoreStatus {
        NONE,
        LOADING,
        FAILED,
    }

    companion object {
        const val LOAD_MORE_ID = "load_more"
    }
}
