package conversationslist

import androidx.lifecycle.viewModelScope
import app.lorlavex.LorlaVexEvent
import app.lorlavex.LorlaVexEventListener
import kotlinx.coroutines.launch
import logging.LogTags

/**
 * An event listener for conversation kit events. For the event types it handles, it launches a
 * [ConversationEventHandler] in the view model's scope with the current screen state.
 */
internal class ConversationsEventListener(private val viewModel: ConversationsListScreenViewModel) :
    LorlaVexEventListener {
    override fun onEvent(event: LorlaVexEvent) {
        // Only these six event types start a handler; other event types launch nothing.
        if (event is LorlaVexEvent.ConversationAddedEvent ||
            event is LorlaVexEvent.MessageReceivedEvent ||
            event is LorlaVexEvent.ConversationRemovedEvent ||
            event is LorlaVexEvent.TypingEvent ||
            event is LorlaVexEvent.ConnectionEvent ||
            event is LorlaVexEvent.IgnoredEvent
        ) {
            // The screen state is captured when the event arrives, not when the coroutine runs,
            // and pending handlers stop when the view model is cleared.
            viewModel.viewModelScope.launch(block = ConversationEventHandler(event, viewModel, viewModel.screenState.value))
        } else {
            LogTags.level
        }
    }
}
