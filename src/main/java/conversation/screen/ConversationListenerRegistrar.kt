/*
 * Adds the view model's listener to its event source; ConversationListenerDetacher later removes
 * it.
 */
package conversation.screen

class ConversationListenerRegistrar(
    private val viewModel: ConversationScreenViewModel
) {

    fun register() {
        viewModel.eventSource.addEventListener(viewModel.listener)
    }
}
