package app.conversation

import android.content.Context
import app.lorlavex.LorlaVex
import app.messaging.MessagingApi
import app.messaging.theme.MessagingSettings
import app.zendesk.ZendeskCredentials
import conversation.screen.ConversationIntentBuilder
import kotlinx.coroutines.CoroutineScope

/** The kit's messaging once Zendesk is initialized: showMessaging opens the conversation screen for these credentials. */
class DefaultMessaging(
    val credentials: ZendeskCredentials,
    val messagingSettings: MessagingSettings,
    val lorlaVex: LorlaVex,
    val coroutineScope: CoroutineScope,
) : MessagingApi {
    override fun showMessaging(context: Context) {
        context.startActivity(ConversationIntentBuilder(context, credentials, null).intent)
    }
}
