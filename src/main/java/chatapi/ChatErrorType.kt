package chatapi

/** Which step of the visitor chat failed, as chat/ChatSession, ChatMessageListener and OperatorQueueCallback report it. */
enum class ChatErrorType {
    CHAT_INIT_ERROR,
    RESTORE_HISTORY_ERROR,
    RECEIVE_TEXT_MESSAGE_ERROR,
    NO_AVAILABLE_OPERATORS_ERROR,
    SETUP_DESTINATION_ERROR
}
