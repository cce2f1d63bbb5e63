package conversation.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

// Waits 10 seconds, then stops typing if the scope is still active.
internal suspend fun runTypingTimeout(typingScope: CoroutineScope, typingEvents: TypingEventHandler, conversationId: String): Unit {
    delay(10000)
    // Checks typingScope, not the caller, so a cancelled typing scope skips the stop.
    if (typingScope.isActive) {
        typingEvents.stopTyping(conversationId)
    }
}
