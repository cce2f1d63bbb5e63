/*
 * Turns each incoming LorlaVex event into a new screen state for the conversations list. Message,
 * add, remove and read events go through the view model's repository, which returns the next state
 * built from the snapshot it is given, and the handler writes that state to the view model. A
 * connection change publishes the new status at once and may start a list reload on the view
 * model's scope. Which conversations count as open on screen comes from the view model's
 * visibleScreenTracker.
 */
package conversationslist

import androidx.lifecycle.viewModelScope
import zendesk.conversationkit.android.ConnectionStatus
import app.lorlavex.LorlaVexEvent
import app.conversation.integration.ConversationActionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Applies one LorlaVex event to the screen state captured at construction, publishing the
 * result to the view model's state.
 */
internal class ConversationEventHandler(
    private val event: LorlaVexEvent,
    private val viewModel: ConversationsListScreenViewModel,
    private val screenState: ConversationsListScreenState,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val _state = viewModel.state
        val repository = viewModel.repository
        // Every branch builds on screenState, the snapshot taken at construction, so a state
        // published after this handler was created is not seen here.
        when (event) {
            is LorlaVexEvent.MessageReceivedEvent -> {
                _state.value = repository.sendMessage(
                    event.conversationId,
                    event.message,
                    screenState,
                )
            }

            is LorlaVexEvent.MessageUpdatedEvent -> {
                // An update is unread only when its conversation is not in visibleScreenTracker;
                // for example, an update for a conversation open on screen passes isUnread =
                // false.
                val isUnread = event.conversationId !in viewModel.visibleScreenTracker

                _state.value = repository.sendMessage(
                    event.conversationId,
                    event.message,
                    screenState,
                    isUnread,
                )
            }

            is LorlaVexEvent.ConnectionStatusChangedEvent -> {
                val currentState = screenState.copy(
                    connectionStatus = event.status
                )
                _state.value = currentState

                // A reload starts only when all of these hold: the connection is real-time, the
                // list is neither loading nor in its failed entry point state, and no load is
                // running. The check loadingJob?.isCompleted != false is true for a null job or a
                // completed one, so a running job blocks a second load.
                if (event.status == ConnectionStatus.CONNECTED_REALTIME &&
                    currentState.conversationsListState != ConversationsListState.LOADING &&
                    currentState.conversationsListState != ConversationsListState.FAILED_ENTRY_POINT &&
                    viewModel.loadingJob?.isCompleted != false
                ) {
                    // The job is kept in loadingJob so the check above sees it on the next
                    // connection event; it runs on viewModelScope, not on the scope passed in.
                    viewModel.loadingJob = viewModel.viewModelScope.launch {
                        viewModel.loadConversationsList(currentState)
                    }
                }
            }

            is LorlaVexEvent.ConversationAddedEvent -> {
                // The upsert runs on the repository's computation dispatcher, and the state is
                // assigned once withContext returns.
                _state.value = withContext(viewModel.repository.dispatcherComputation) {
                    repository.upsertConversation(event.conversation, screenState)
                }
            }

            is LorlaVexEvent.ConversationRemovedEvent -> {
                _state.value = withContext(viewModel.repository.dispatcherComputation) {
                    repository.removeConversation(event.conversationId, screenState)
                }
            }

            is LorlaVexEvent.ConversationActivityEvent -> {
                // A read activity changes the state only for a conversation in
                // visibleScreenTracker; a read activity for any other conversation falls through
                // with no change.
                if (event.activity.activityData
                    == ConversationActionType.CONVERSATION_READ &&
                    event.activity.conversationId in viewModel.visibleScreenTracker
                ) {
                    _state.value = withContext(viewModel.repository.dispatcherComputation) {
                        repository.markConversationRead(event.activity.conversationId, screenState)
                    }
                }
            }

            else -> {
                // no-op
            }
        }
    }
}
