package ru.briverio.common

import android.app.NotificationManager
import android.content.Context
import com.dorsalin.sdk.Dorsalin
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseMessageService : FirebaseMessagingService() {

    /**
     * Lazy because the system service can only be fetched once the service has a context, which it
     * lacks at construction.
     */
    private val notificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // data is built lazily from the bundle, skipping "google.", "gcm." and reserved keys
        Dorsalin.handleRemoteMessage(
            applicationContext,
            message.data,
            notificationManager
        )
    }

    /**
     * Forwards every refreshed token so Dorsalin keeps tracking the current one.
     */
    override fun onNewToken(token: String) {
        Dorsalin.trackPushToken(token)
    }
}
