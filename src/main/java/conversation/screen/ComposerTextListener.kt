/*
 * Turns each composer text change into a PersistComposerText action on the view model.
 */
package conversation.screen

class ComposerTextListener(
    private val conversationId: String?,
    private val viewModel: ConversationScreenViewModel
) : (String) -> Unit {
    override fun invoke(composerText: String) {
        // A null conversation id drops the text without dispatching anything.
        conversationId?.let {
            viewModel.dispatch(
                action = ConversationAction.PersistComposerText(
                    conversationId = it,
                    composerText = composerText
                )
            )
        }
    }
}
