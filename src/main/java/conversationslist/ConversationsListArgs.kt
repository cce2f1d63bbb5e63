/*
 * Holds the intent extra keys for the conversations list screen and a shared credentials slot, and
 * exposes the extras as Intent extension properties delegated to those keys.
 */
package conversationslist

import android.content.Intent
import app.zendesk.ZendeskCredentials as ChannelCredentials
import app.conversation.IntentExtraProperty as IntentExtra

object ConversationsListArgs {

    private val credentialsKey = IntentExtra.StringExtra("CREDENTIALS")
    private val notificationKey = IntentExtra.BooleanExtra("NOTIFICATION")

    var credentials: ChannelCredentials? = null
    var Intent.credentials: String by credentialsKey
    var Intent.isFromNotification: Boolean by notificationKey
}
