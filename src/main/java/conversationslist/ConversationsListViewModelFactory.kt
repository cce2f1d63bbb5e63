/*
 * Creates ConversationsListScreenViewModel through the saved-state factory, so each view model
 * gets a SavedStateHandle tied to the activity's saved state registry. Every other dependency is
 * passed through unchanged from the constructor.
 */
package conversationslist

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.conversation.CoroutinesDispatcherProvider
import app.conversation.OpenConversations
import app.lorlavex.LorlaVex
import app.conversationlist.ConversationsListRepository
import app.messaging.theme.MessagingSettings
import app.chat.model.MessagingTheme
import androidx.appcompat.app.AppCompatActivity as BaseActivity

class ConversationsListViewModelFactory(
    private val messagingSettings: MessagingSettings,
    private val colorTheme: MessagingTheme,
    private val lorlaVex: LorlaVex,
    activity: BaseActivity,
    private val dispatchers: CoroutinesDispatcherProvider,
    private val repository: ConversationsListRepository,
    private val visibleScreenTracker: OpenConversations
) : AbstractSavedStateViewModelFactory(activity, null) {

    /**
     * Returns a screen view model whatever key or modelClass is asked for; the cast to T is
     * unchecked.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, savedStateHandle: SavedStateHandle): T {
        // dispatchers.io and dispatchers.defaultDispatcher are passed by position after the named
        // savedStateHandle, so their order must match the view model's parameters.
        return ConversationsListScreenViewModel(
            messagingSettings = messagingSettings,
            colorTheme = colorTheme,
            lorlaVex = lorlaVex,
            savedStateHandle = savedStateHandle,
            dispatchers.io,
            dispatchers.defaultDispatcher,
            repository = repository,
            visibleScreenTracker = visibleScreenTracker
        ) as T
    }
}
