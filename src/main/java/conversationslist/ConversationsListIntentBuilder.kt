/*
 * Makes the intent that opens ConversationsListActivity: it writes the channel key as a string
 * extra, marks the intent as not coming from a notification, and stores the full credentials in
 * the shared ConversationsListArgs slot.
 */
package conversationslist

import android.content.Context
import android.content.Intent
import app.zendesk.ZendeskCredentials as ChannelCredentials
import conversationslist.ConversationsListArgs.credentials
import conversationslist.ConversationsListArgs.isFromNotification
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListActivity

class ConversationsListIntentBuilder(context: Context, credentials: ChannelCredentials) {

    val intent = Intent(context, ConversationsListActivity::class.java)

    init {
        intent.credentials = "channelKey=${credentials.channelKey}"
        intent.isFromNotification = false
        ConversationsListArgs.credentials = credentials
    }
}
