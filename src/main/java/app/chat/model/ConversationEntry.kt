package app.chat.model

/**
 * A row of the conversations list: a conversation, or the load-more row at its end.
 */
sealed class ConversationEntry {
    abstract val id: String

    data class ConversationItem(override val id: String, val conversationId: String) : ConversationEntry()

    data class LoadMore(override val id: String, val text: String, val status: LoadMoreStatus) : ConversationEntry()

    enum class LoadMoreStatus {
        NONE,
        LOADING,
        FAILED,
    }

    companion object {
        const val LOAD_MORE_ID = "load_more"
    }
}
