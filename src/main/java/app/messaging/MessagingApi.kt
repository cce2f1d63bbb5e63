package app.messaging

import android.content.Context

interface MessagingApi {
    fun showMessaging(context: Context)
}
