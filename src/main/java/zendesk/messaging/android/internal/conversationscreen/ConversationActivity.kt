// Stands in for zendesk.messaging.android.internal.conversationscreen.ConversationActivity of the Zendesk SDK v2
// (messaging-android, not served), against the in-tree copy's messaging: the conversation screen that
// ConversationIntentBuilder opens. Its view model is built over the initialized kit's LorlaVex; the screen renders
// each state and hands the composer's text, typing and send to the kit's handlers (ComposerTextListener,
// TypingEventHandler, TextMessageSender) for the conversation shown; the urls its cells hand on go through the kit's
// ConversationActivityLinkHandler to the screen's coordinator, which opens them in the app that views them (g, under
// the R8 name the handler reads, gives the callback that opens one).
package zendesk.messaging.android.internal.conversationscreen

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.conversation.DefaultMessaging
import app.action.ActionType
import app.zendesk.Zendesk
import app.zendesk.ZendeskCredentials
import conversation.screen.ComposerTextListenerFactory
import conversation.screen.ConversationActivityLinkHandler
import conversation.screen.ConversationScreenCoordinator
import conversation.screen.ConversationScreenParams
import conversation.screen.ConversationScreenViewModel
import conversation.screen.TypingEventHandler
import conversation.screen.TypingSenderFactory
import conversation.screen.zendeskCredentials
import kotlinx.coroutines.launch

class ConversationActivity : AppCompatActivity() {

    /** Opens a url tapped in the conversation. */
    fun interface UriCallback {
        operator fun invoke()
    }

    lateinit var conversationScreenCoordinator: ConversationScreenCoordinator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val messaging = Zendesk.getInstance().messaging as? DefaultMessaging
        // The screen is for the credentials Zendesk was initialized with; any other intent closes it.
        if (messaging == null || ZendeskCredentials.fromQueryString(intent.zendeskCredentials) != messaging.credentials) {
            finish()
            return
        }
        val conversationId = intent.getStringExtra("CONVERSATION_ID")
        val viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                ConversationScreenViewModel(messaging.lorlaVex, messaging.messagingSettings, conversationId) as T
        })[ConversationScreenViewModel::class.java]
        val view = ConversationScreenView(this)
        setContentView(view)
        val params = ConversationScreenParams(TypingEventHandler(viewModel))
        val shownConversationId = { viewModel.stateFlow.value.conversation?.id }
        view.onSendButtonClicked = { text -> TypingSenderFactory(params)(viewModel, shownConversationId())(text) }
        view.onMessageComposerTextChanged = { text -> ComposerTextListenerFactory(viewModel, shownConversationId())(text) }
        view.onTyping = { shownConversationId()?.let(params.typingEventHandler::onTyping) }
        conversationScreenCoordinator = ConversationScreenCoordinator()
        view.urlHandler = ConversationActivityLinkHandler(this)
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.stateFlow.collect { view.render(it) }
            }
        }
    }

    companion object {
        /** The callback that opens [url] in the app that views it. */
        @JvmStatic
        fun g(source: ActionType, activity: ConversationActivity, url: String) = UriCallback {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
