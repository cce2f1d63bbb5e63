// Stands in for zendesk.android.internal.ZendeskFactory of the Zendesk SDK v2 (zendesk-android, not served): builds
// Zendesk over the conversationkit core for the app named by the channel key's settings URL, with the kit's
// messaging (the conversation screen); a key without that URL fails to initialize.
package zendesk.android.internal

import app.conversation.DefaultMessaging
import app.events.EventDispatcher
import app.messaging.theme.MessagingSettings
import app.zendesk.Result
import app.zendesk.Zendesk
import app.zendesk.parseChannelKeyFields
import com.squareup.moshi.Moshi
import kotlinx.coroutines.Dispatchers
import zendesk.android.internal.di.DaggerZendeskComponent
import zendesk.android.internal.frontendevents.pageviewevents.NotInitializedPageViewEvents
import zendesk.conversationkit.android.ConversationKit

object ZendeskFactory {
    fun create(component: DaggerZendeskComponent, messagingSettings: MessagingSettings): Result<Zendesk, Throwable> {
        val module = component.zendeskModule
        val credentials = module.config.zendeskCredentials
        val appUrl = credentials.parseChannelKeyFields(Moshi.Builder().build())?.settingsUrl
            ?: return Result.Failure(ZendeskError.FailedToInitialize())
        val lorlaVex = InitializedConversationKit(ConversationKit(appUrl))
        val messaging = DefaultMessaging(credentials, messagingSettings, lorlaVex, module.scope)
        return Result.Success(
            Zendesk(messaging, module.scope, EventDispatcher(Dispatchers.Main), lorlaVex, NotInitializedPageViewEvents),
        )
    }
}
