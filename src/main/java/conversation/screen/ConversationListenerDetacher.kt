/*
 * Removes the view model's listener from its event source, undoing what
 * ConversationListenerRegistrar adds.
 */
package conversation.screen

class ConversationListenerDetacher(private val viewModel: ConversationScreenViewModel) {

    fun detach() {
        viewModel.eventSource.removeEventListener(viewModel.listener)
    }
}
