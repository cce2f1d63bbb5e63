/*
 * Builds a TextMessageSender that binds a view model and a conversation id to the shared
 * typing-event parameters.
 */
package conversation.screen

class TypingSenderFactory (
    private val typingEvents: ConversationScreenParams
) : Function2<ConversationScreenViewModel, String?, TextMessageSender> {

    override operator fun invoke(store: ConversationScreenViewModel, conversationId: String?): TextMessageSender {
        return TextMessageSender(conversationId, typingEvents, store)
    }
}
