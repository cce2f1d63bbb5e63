// Stands in for zendesk.android.internal.ZendeskFactory of the Zendesk SDK v2 (zendesk-android, not served):
// the messaging SDK is not in the build, so initializing fails and Zendesk keeps its not-initialized placeholder.
package zendesk.android.internal

import app.messaging.theme.MessagingSettings
import app.zendesk.Result
import app.zendesk.Zendesk
import zendesk.android.internal.di.DaggerZendeskComponent

object ZendeskFactory {
    fun create(component: DaggerZendeskComponent, messagingSettings: MessagingSettings): Result<Zendesk, Throwable> =
        Result.Failure(ZendeskError.FailedToInitialize())
}
