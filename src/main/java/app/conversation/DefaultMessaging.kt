package app.conversation

import android.content.Context
import app.lorlavex.LorlaVex
import app.messaging.MessagingApi
import app.messaging.theme.MessagingSettings
import app.zendesk.ZendeskCredentials
import conversationslist.ConversationsListIntentBuilder
import kotlinx.coroutines.CoroutineScope

/**
 * The kit's messaging once Zendesk is initialized: showMessaging opens the conversations list for these credentials,
 * which shows the conversation itself where there is no list to choose from.
 */
class DefaultMessaging(
    val credentials: ZendeskCredentials,
    val messagingSettings: MessagingSettings,
    val lorlaVex: LorlaVex,
    val coroutineScope: CoroutineScope,
) : MessagingApi {
    override fun showMessaging(context: Context) {
        context.startActivity(ConversationsListIntentBuilder(context, credentials).intent)
    }
}
