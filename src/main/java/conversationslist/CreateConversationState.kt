package conversationslist

/** Where creating a new conversation from the list stands. */
enum class CreateConversationState {
    IDLE,
    LOADING,
    SUCCESS,
    FAILED,
}
