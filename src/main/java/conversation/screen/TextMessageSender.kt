/*
 * Sends a text message for one conversation. When the id is null, nothing happens; otherwise any
 * ongoing typing is stopped first, then a SendTextMessage action with no payload or metadata is
 * dispatched to the view model.
 */
package conversation.screen

class TextMessageSender (
    private val conversationId: String?,
    private val typingEvents: ConversationScreenParams,
    private val store: ConversationScreenViewModel
) : Function1<String, Unit> {

    override operator fun invoke(textMessage: String) {
        conversationId?.let { id ->
            val th = typingEvents.typingEventHandler
            if (th.hasOngoingTyping) {
                th.stopTyping(id)
            }
            store.dispatch(
                action = ConversationAction.SendTextMessage(
                    textMessage = textMessage,
                    payload = null,
                    metadata = null,
                    conversationId = id
                )
            )
        }
    }
}
