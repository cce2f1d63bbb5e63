/*
 * Dispatches an UploadFiles action on the coordinator's view model for the conversation id that is
 * currently displayed.
 */
package conversation.screen

import app.chat.model.UploadFile
import kotlinx.coroutines.flow.first

class UploadFilesDispatchAction(
    private val uploads: List<UploadFile>,
    private val coordinator: ConversationViewModelCoordinator,
) {
    suspend operator fun invoke() = with(coordinator.viewModel) {
        // first() suspends until ConversationIdFlow emits an id, takes only that one and stops
        // collecting, so the dispatch waits for it.
        dispatch(
            action = ConversationAction.UploadFiles(
                uploads = uploads,
                conversationId = ConversationIdFlow(
                    displayedConversationState = conversationIdState,
                ).first(),
            ),
        )
    }
}
