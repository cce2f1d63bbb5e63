/*
 * Links an app to a bound notification polling service. saveAndBind stores the token and endpoint
 * URLs from an authentication result in shared preferences, starts a queue request when a token
 * exists, and binds the service; on connection, ServiceConnectionHandler keeps the service,
 * re-registers the last callback and starts polling. The callback lives in a companion field
 * shared by all instances, while receiver, service and token belong to each instance. context and
 * connection must be set before saveAndBind or registerCallback runs.
 */
package notification

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import app.chat.event.EventType
import app.rpc.AuthenticationResult
import chat.service.ServiceCallback
import chat.CallbackArg
import chat.ChatServiceCallback
import chat.OperatorQueueCallback
import chat.receiver.NotificationVisitorReceiver
import sdk.requests.task.GetDestinationsRequest
import sdk.service.NotificationVisitorService
import util.EndpointUtils

class NotificationServiceManager {
    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
    /**
     * Kept so the next registerCallback can unregister it first.
     */
    var receiver: NotificationVisitorReceiver? = null
    /**
     * Set on connect and cleared on disconnect; startPolling does nothing while it is null.
     */
    var service: NotificationVisitorService? = null
    /**
     * Set by saveAndBind, to an empty string when there is no authentication result.
     */
    lateinit var token: String
    var worker: ActionReceiver? = null

    lateinit var connection: ServiceConnectionHandler

    inner class ServiceConnectionHandler : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            // The cast expects the local binder of NotificationVisitorService; any other binder
            // type throws ClassCastException.
            val connectedService = (binder as NotificationVisitorService.LocalBinder).service
            service = connectedService
            // Read from the shared companion field, so a callback registered through any instance
            // is re-registered here; with none, only polling starts.
            val savedCallback = callback
            if (savedCallback != null) {
                registerCallback(savedCallback)
            }
            // Runs after service is assigned, because startPolling reads that field and skips when
            // it is null.
            startPolling()
            Log.d("tag", "service connected")
        }

        override fun onServiceDisconnected(name: ComponentName) {
            Log.d("tag", "service disconnected")
            // Only the reference is dropped; a polling task posted earlier is not cancelled here.
            service = null
        }
    }

    // Replaces the broadcast receiver that forwards notification events to the callback.
    fun registerCallback(callback: ServiceCallback) {
        // The qualified name writes the shared companion field, not the parameter of the same
        // name.
        NotificationServiceManager.callback = callback
        val ctx = context
        val oldReceiver = receiver
        if (oldReceiver != null) {
            // Unregistering first keeps repeated calls, such as one per connection, from leaving
            // several receivers that each forward events.
            ctx.unregisterReceiver(oldReceiver)
        }
        val newReceiver = NotificationVisitorReceiver()
        newReceiver.listener = callback
        receiver = newReceiver
        ctx.registerReceiver(newReceiver, IntentFilter("sdk.service.NotificationVisitorReciever"))
    }

    fun startPolling() {
        val connectedService = service
        if (connectedService != null) {
            // Each call posts a new PollingRunnable, and pollingTask keeps only the latest.
            connectedService.isPolling = true
            Log.d("polling", "start service")
            // Accessed through the class, so the URL is shared rather than held per service
            // object.
            NotificationVisitorService.notificationUrl =
                EndpointUtils.getUrl(connectedService, EventType.NOTIFICATION)
            val task = connectedService.PollingRunnable()
            connectedService.pollingTask = task
            // The task runs later on the handler's thread, not inside this call.
            connectedService.handler.post(task)
        }
    }

    companion object {
        var callback: ServiceCallback? = null

        // Stores the service endpoints and token, starts the queue request and binds the notification service.
        @JvmStatic
        fun saveAndBind(
            manager: NotificationServiceManager,
            result: AuthenticationResult?,
            arg: CallbackArg
        ) {
            val context = manager.context
            if (result != null) {
                manager.token = result.token
                val endpoints = result.endpoints
                val prefs = context.getSharedPreferences("com.sdk.thrift.PREFS", Context.MODE_PRIVATE)
                // Each value gets its own editor and commit, which writes synchronously, all into
                // the preferences file that also receives the token below.
                prefs.edit()
                    .putString("com.sdk.thrift.service.queue", EndpointUtils.format(endpoints[EventType.QUEUE]))
                    .commit()
                val editor = prefs.edit()
                val fileEndpoint = endpoints[EventType.FILE]
                editor.putString(
                    "com.sdk.thrift.service.file",
                    if (fileEndpoint != null) {
                        fileEndpoint.scheme + "://" + fileEndpoint.host + ":" + fileEndpoint.port.toInt()
                    } else {
                        ""
                    }
                ).commit()
                prefs.edit()
                    .putString("com.sdk.thrift.service.dialog", EndpointUtils.format(endpoints[EventType.DIALOG]))
                    .commit()
                prefs.edit()
                    .putString("com.sdk.thrift.service.presence", EndpointUtils.format(endpoints[EventType.PRESENCE]))
                    .commit()
                prefs.edit()
                    .putString("com.sdk.thrift.service.visitor", EndpointUtils.format(endpoints[EventType.VISITOR]))
                    .commit()
                prefs.edit()
                    .putString(
                        "com.sdk.thrift.offline.visitor",
                        EndpointUtils.format(endpoints[EventType.OFFLINE_VISITOR])
                    )
                    .commit()
                prefs.edit()
                    .putString(
                        "com.sdk.thrift.offline.operator",
                        EndpointUtils.format(endpoints[EventType.OFFLINE_OPERATOR])
                    )
                    .commit()
                prefs.edit()
                    .putString(
                        "com.sdk.thrift.service.notification",
                        EndpointUtils.format(endpoints[EventType.NOTIFICATION])
                    )
                    .commit()
            } else {
                // An empty token skips the token save and queue request below, but the bind still
                // happens.
                manager.token = ""
            }
            val savedToken = manager.token
            val session = arg.session
            // The token is written with apply, which returns before the write reaches disk.
            if (savedToken.length > 0) {
                session.context.getSharedPreferences("com.sdk.thrift.PREFS", Context.MODE_PRIVATE).edit()
                    .putString("com.sdk.thrift.token", savedToken).apply()
                session.stateListener?.onTokenSaved()
                // This registers on session.livetexChat, which may be a different object from
                // manager. The callback still lands in the shared companion field.
                session.livetexChat.registerCallback(ChatServiceCallback(session))
                val params = arg.params
                val sessionManager = session.livetexChat
                val queueCallback = OperatorQueueCallback(session, params)
                // URL and token come from session.livetexChat, not from manager, so that object
                // needs context and token set.
                val managerContext = sessionManager.context
                val queueUrl = EndpointUtils.getUrl(managerContext, EventType.QUEUE)
                val managerToken = sessionManager.token
                val request = GetDestinationsRequest()
                request.url = queueUrl
                request.token = managerToken
                // The request is started as a service; this method does not wait for its result.
                managerContext.startService(request.buildIntent(managerContext, queueCallback))
            }
            // With Context.BIND_AUTO_CREATE the service is created if it
            // is not running. The bind happens with or without a token.
            context.bindService(Intent(context, NotificationVisitorService::class.java), manager.connection, Context.BIND_AUTO_CREATE)
        }
    }
}
