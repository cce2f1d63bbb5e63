/*
 * Creates the conversation screen's view model through the androidx saved-state factory, so each
 * instance gets a SavedStateHandle tied to the given registry owner and default arguments. Every
 * other dependency is captured once at construction and passed unchanged to each view model this
 * factory builds, including the nullable conversation id and the coroutine scope.
 */
package conversation.screen

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import app.chat.model.MessagingTheme
import app.conversation.LastReadTracker
import app.conversation.OpenConversations
import app.lorlavex.LorlaVex
import app.messaging.theme.MessagingSettings
import app.storage.MessagingStorage
import kotlinx.coroutines.CoroutineScope

class ConversationViewModelFactory(
    private val messagingSettings: MessagingSettings,
    private val colorTheme: MessagingTheme,
    private val lorlaVex: LorlaVex,
    private val messageLogEntryMapper: MessageLogEntryMapper,
    private val messagingStorage: MessagingStorage,
    private val newMessagesDividerHandler: LastReadTracker,
    private val visibleScreenTracker: OpenConversations,
    private val sdkCoroutineScope: CoroutineScope,
    private val conversationId: String?,
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
) : AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    /**
     * Both key and modelClass are ignored, so every request yields a ConversationScreenViewModel.
     * The cast to T is unchecked, so a request for another class fails only where the caller uses
     * the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        savedStateHandle: SavedStateHandle
    ): T {
        return ConversationScreenViewModel(
            messagingSettings = messagingSettings,
            colorTheme = colorTheme,
            lorlaVex = lorlaVex,
            messageLogEntryMapper = messageLogEntryMapper,
            messagingStorage = messagingStorage,
            newMessagesDividerHandler = newMessagesDividerHandler,
            savedStateHandle = savedStateHandle,
            visibleScreenTracker = visibleScreenTracker,
            sdkCoroutineScope = sdkCoroutineScope,
            conversationId = conversationId
        ) as T
    }
}
