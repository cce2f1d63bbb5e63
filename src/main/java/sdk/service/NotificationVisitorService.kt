package sdk.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import events.EmployeeCloseEvent
import events.ReceiveQueueFileEvent
import events.ReceiveQueueTextEvent
import events.SyncEvent

/**
 * The visitor chat's notification service as notification/NotificationServiceManager binds it and starts its polling
 * (isPolling, a PollingRunnable posted on handler and kept in pollingTask, the shared notificationUrl) and
 * chat/ChatSession stops it (isPolling and watcher.active cleared, pollingTask removed, stopSelf). What a poll does is
 * in no file, so a PollingRunnable does nothing; Receiver.Notification is what app/net/stream/MessageDispatcher hands
 * a notification's calls to.
 */
class NotificationVisitorService : Service() {

    val handler = Handler(Looper.getMainLooper())

    var isPolling = false

    lateinit var pollingTask: Runnable

    val watcher = Watcher()

    inner class LocalBinder : Binder() {
        val service: NotificationVisitorService
            get() = this@NotificationVisitorService
    }

    inner class PollingRunnable : Runnable {
        override fun run() {
        }
    }

    class Watcher {
        var active = false
    }

    interface Receiver {
        interface Notification {
            fun onEmployeeClose(event: EmployeeCloseEvent)

            fun onQueueFileMessage(event: ReceiveQueueFileEvent)

            fun onSync(event: SyncEvent)

            fun onQueueTextMessage(event: ReceiveQueueTextEvent)
        }
    }

    override fun onBind(intent: Intent): IBinder = LocalBinder()

    companion object {
        var notificationUrl: String? = null
    }
}
