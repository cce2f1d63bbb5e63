package app.messagingimpl

import android.content.Context
import android.util.Log
import app.messaging.MessagingApi

/**
 * Messaging of the Zendesk placeholder that stands until initialize succeeds: it opens nothing.
 */
object MessagingApiImpl : MessagingApi {
    override fun showMessaging(context: Context) {
        Log.w("Zendesk", "Zendesk is not initialized; messaging can't be shown")
    }
}
