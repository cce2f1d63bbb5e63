package chatapi

/** Told the chat's messages (always the session's whole list) and its failures (chat/ChatSession and its callbacks). */
interface ChatWorkflowListener {
    fun onMessages(messages: List<ChatMessage>)

    fun onError(errorType: ChatErrorType)
}
