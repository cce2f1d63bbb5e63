/*
 * Builds a ComposerTextListener from a view model and a possibly null conversation id, passing
 * both through unchanged.
 */
package conversation.screen

object ComposerTextListenerFactory :
    Function2<ConversationScreenViewModel, String?, ComposerTextListener> {
    override fun invoke(store: ConversationScreenViewModel, conversationId: String?) =
        ComposerTextListener(
            viewModel = store,
            conversationId = conversationId,
        )
}
