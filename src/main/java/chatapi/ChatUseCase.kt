package chatapi

/**
 * The visitor chat as its screen would use it (chat/ChatSession implements it): start with a listener and the visitor's
 * details, restore the history, disconnect, and forget the stored token and application id.
 */
interface ChatUseCase {
    fun start(chatWorkflowListener: ChatWorkflowListener, userInfo: Map<String, String>)

    fun restoreHistory()

    fun disconnect()

    fun clearPreferences()
}
