// Stands in for zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity of the Zendesk SDK
// v2 (messaging-android, not served), against the in-tree copy's list: the screen that ConversationsListIntentBuilder
// opens. It builds the list's view model (ConversationsListViewModelFactory) over the initialized kit's LorlaVex, the
// list's repository and mapper, renders each state in ConversationsListScreenView, and loads the list
// (RefreshEntryPointState). A tapped conversation, or the one a new conversation opens, shows in the conversation
// screen; where the list has nothing to choose from (one conversation, none, or one conversation a user may have), the
// view model leaves it, and the conversation screen opens in its place.
package zendesk.messaging.android.internal.conversationslistscreen

import android.os.Bundle
import android.text.format.DateFormat
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import app.chat.cache.ConversationsEntryCache
import app.chat.cache.ConversationsListPersistence
import app.chat.model.MessagingTheme
import app.conversation.CoroutinesDispatcherProvider
import app.conversation.DefaultMessaging
import app.conversation.OpenConversations
import app.conversationlist.ConversationLogEntryMapper
import app.conversationlist.ConversationsListRepository
import app.conversationlist.LogTimestampFormatter
import app.messaging.theme.DefaultMessagingConfig
import app.zendesk.Zendesk
import app.zendesk.ZendeskCredentials
import conversation.screen.ConversationIntentBuilder
import conversationslist.ConversationsListArgs.credentials
import conversationslist.ConversationsListScreenViewModel
import conversationslist.ConversationsListViewModelFactory
import conversationslist.NewConversationClickHandler
import conversationslist.RefreshEntryPointState
import conversationslist.ScreenStateCollector
import java.util.Locale
import kotlinx.coroutines.launch

class ConversationsListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val messaging = Zendesk.getInstance().messaging as? DefaultMessaging
        // The list is for the credentials Zendesk was initialized with; any other intent closes it.
        if (messaging == null || ZendeskCredentials.fromQueryString(intent.credentials) != messaging.credentials) {
            finish()
            return
        }
        val settings = messaging.messagingSettings
        val theme = MessagingTheme.MessagingThemeFactory.createTheme(this, settings.lightTheme, DefaultMessagingConfig())
        val dispatchers = CoroutinesDispatcherProvider()
        val mapper = ConversationLogEntryMapper(
            this, LogTimestampFormatter(this, Locale.getDefault(), DateFormat.is24HourFormat(this)), settings, theme,
            ConversationsListPersistence(),
        )
        val repository = ConversationsListRepository(
            messaging.lorlaVex, dispatchers.io, dispatchers.defaultDispatcher, mapper, ConversationsEntryCache(),
        )
        val factory = ConversationsListViewModelFactory(
            settings, theme, messaging.lorlaVex, this, dispatchers, repository, OpenConversations,
        )
        val viewModel = ViewModelProvider(this, factory)[ConversationsListScreenViewModel::class.java]
        val view = ConversationsListScreenView(this)
        setContentView(view)
        viewModel.conversationsListScreenRenderer = view
        val openConversation = { conversationId: String? ->
            startActivity(ConversationIntentBuilder(this, messaging.credentials, conversationId).intent)
        }
        viewModel.onBackButtonClicked = { finish() }
        viewModel.onConversationClicked = openConversation
        viewModel.onConversationsLoaded = { openConversation(null) }
        viewModel.onNewConversationClicked = NewConversationClickHandler(viewModel)::invoke
        viewModel.onRetryClicked = { viewModel.viewModelScope.launch { RefreshEntryPointState(viewModel)(this) } }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel._state.collect(ScreenStateCollector(viewModel))
            }
        }
        if (savedInstanceState == null) viewModel.onRetryClicked()
    }
}
