/*
 * Builds an intent that opens ConversationActivity, carrying the credentials' channel key as a
 * channelKey= string and, only when a conversation id is given, the CONVERSATION_ID extra.
 */
package conversation.screen

import android.content.Context
import android.content.Intent
import app.zendesk.ZendeskCredentials
import zendesk.messaging.android.internal.conversationscreen.ConversationActivity

internal class ConversationIntentBuilder(
  context: Context,
  credentials: ZendeskCredentials,
  conversationId: String?
) {

  val intent = Intent(context, ConversationActivity::class.java).apply {
    zendeskCredentials = "channelKey=${credentials.channelKey}"
    conversationId?.let {
      putExtra("CONVERSATION_ID", it)
    }
  }

}
