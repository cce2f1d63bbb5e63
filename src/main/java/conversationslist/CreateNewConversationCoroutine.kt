/*
 * Asks the repository to create a conversation. On success it upserts state with loading on, then
 * opens the new conversation. On failure it upserts state with loading off.
 */
package conversationslist

import app.lorlavex.Result

internal class CreateNewConversationCoroutine (
        private val viewModel: ConversationsListScreenViewModel
    ){
    suspend operator fun invoke() {
        when (val result = viewModel.repository.createConversation()) {
            is Result.Success -> {
                viewModel.state.value=viewModel.repository.upsertConversation(isLoading = true , currentState = viewModel.state.value)
                // The id comes from the conversation returned in the success result.
                val conversationId = (result.value).id
                viewModel.onConversationClicked(conversationId)
            }
            is Result.Failure -> {
                viewModel.state.value=viewModel.repository.upsertConversation(isLoading = false , currentState = viewModel.state.value)
            }
        }
    }
}
