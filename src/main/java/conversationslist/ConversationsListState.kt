package conversationslist

/** Where loading the conversations list stands (ConversationsListScreenState.conversationsListState). */
enum class ConversationsListState {
    IDLE,
    LOADING,
    SUCCESS,
    FAILED_ENTRY_POINT,
    FAILED_CONVERSATIONS,
    ONLINE,
    OFFLINE,
}
