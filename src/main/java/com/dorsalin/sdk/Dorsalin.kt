package com.dorsalin.sdk

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dorsalin.sdk.models.InAppMessageCallback

/**
 * The engagement SDK's entry: shows its pushes (a notification opening the launcher activity with
 * the push's "url" as the deep link) and keeps the current push token.
 */
object Dorsalin {
    private const val CHANNEL_ID = "dorsalin_push"

    var inAppMessageActionCallback: InAppMessageCallback? = null

    var pushToken: String? = null
        private set

    fun trackPushToken(token: String) {
        pushToken = token
    }

    /** Shows a push of the SDK (one carrying "title" or "message"); returns false for any other. */
    fun handleRemoteMessage(context: Context, data: Map<String, String>?, manager: NotificationManager): Boolean {
        if (data == null || (data["title"] == null && data["message"] == null)) return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return false
        data["url"]?.let { intent.putExtra("deeplink", it) }
        val id = data.hashCode()
        val pending = PendingIntent.getActivity(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(data["title"])
            .setContentText(data["message"])
            .setContentIntent(pending)
            .setAutoCancel(true)
            .build()
        manager.notify(id, notification)
        return true
    }
}
