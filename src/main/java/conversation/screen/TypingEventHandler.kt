package conversation.screen

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The composer's typing on one conversation screen: a typing start goes out once per burst of typing (sendTypingStart),
 * and the burst ends 10 s after the last keystroke (runTypingTimeout) or when a message is sent (TextMessageSender).
 */
class TypingEventHandler(internal val viewModel: ConversationScreenViewModel) {
    private var typingJob: Job? = null

    val hasOngoingTyping: Boolean get() = typingJob?.isActive == true

    fun onTyping(conversationId: String) {
        if (!hasOngoingTyping) sendTypingStart(this, conversationId)
        typingJob?.cancel()
        typingJob = viewModel.viewModelScope.launch { runTypingTimeout(this, this@TypingEventHandler, conversationId) }
    }

    fun stopTyping(conversationId: String) {
        typingJob?.cancel()
        typingJob = null
    }
}
