package util

import android.content.Context
import app.chat.event.EventType
import app.endpoint.Endpoint

/**
 * The visitor chat's service addresses: notification/NotificationServiceManager.saveAndBind stores each endpoint the
 * sign-in returned as scheme://host:port under its key in "com.sdk.thrift.PREFS", and getUrl reads it back ("" when none
 * was stored).
 */
object EndpointUtils {

    @JvmStatic
    fun format(endpoint: Endpoint?): String =
        if (endpoint != null) endpoint.scheme + "://" + endpoint.host + ":" + endpoint.port.toInt() else ""

    @JvmStatic
    fun getUrl(context: Context, type: EventType): String {
        val key = when (type) {
            EventType.QUEUE -> "com.sdk.thrift.service.queue"
            EventType.FILE -> "com.sdk.thrift.service.file"
            EventType.DIALOG -> "com.sdk.thrift.service.dialog"
            EventType.PRESENCE -> "com.sdk.thrift.service.presence"
            EventType.VISITOR -> "com.sdk.thrift.service.visitor"
            EventType.OFFLINE_VISITOR -> "com.sdk.thrift.offline.visitor"
            EventType.OFFLINE_OPERATOR -> "com.sdk.thrift.offline.operator"
            EventType.NOTIFICATION -> "com.sdk.thrift.service.notification"
            else -> return ""
        }
        return context.getSharedPreferences("com.sdk.thrift.PREFS", Context.MODE_PRIVATE).getString(key, "") ?: ""
    }
}
