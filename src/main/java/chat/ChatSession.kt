/*
 * Implements the chat use case on top of a notification service manager. start stores the workflow
 * listener, builds and wires a manager from the SDK preferences, registers a dialog-state receiver
 * and launches a chat init request whose callback reports init failures. restoreHistory either
 * replays the in-memory list or requests one page of history and converts its text messages before
 * notifying the listener. disconnect detaches the listener and tears down the manager's service,
 * binding and receivers. start must run first, because the other two read the lateinit manager
 * field.
 */
package chat

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.HandlerThread
import android.text.TextUtils
import android.util.Log
import callback.InitCallback
import callback.ResultCallback
import app.capability.Capability
import chatapi.ChatErrorType
import chatapi.ChatMessage
import chatapi.ChatUseCase
import chatapi.ChatWorkflowListener
import chatapi.MessageDirection
import livetex.queue_service.Message
import livetex.queue_service.MessageContent
import livetex.queue_service.TextMessage
import model.HistoryResult
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import sdk.requests.task.ChatInitRequest
import sdk.requests.task.ChatSessionRequest
import sdk.requests.task.GetHistoryRequest
import app.chat.event.EventType
import util.EndpointUtils
import notification.ActionReceiver
import notification.ChatInitCallback
import notification.ChatSessionCallback
import notification.NotificationServiceManager
import java.util.Objects

internal class ChatSession(
    val context: Context,
    private val chatAuthUrl: String,
    private val chatApiKey: String,
    private val chatAppId: String,
) : ChatUseCase {

    /**
     * Set by start and cleared by disconnect. Every report uses a safe call, so events arriving
     * after disconnect are dropped.
     */
    var workflowListener: ChatWorkflowListener? = null

    /**
     * Assigned only in start, so restoreHistory or disconnect called before it throw
     * UninitializedPropertyAccessException.
     */
    lateinit var livetexChat: NotificationServiceManager

    /**
     * Told when notification/NotificationServiceManager.saveAndBind has stored the visitor's token; nothing sets it, so
     * by default nobody is told.
     */
    var stateListener: StateListener? = null

    interface StateListener {
        fun onTokenSaved()
    }

    /**
     * Incoming texts and restored history are only appended, and nothing in this class clears the
     * list, so restoreHistory goes to the server only while it is empty.
     */
    val messages = arrayListOf<ChatMessage>()

    override fun start(
        chatWorkflowListener: ChatWorkflowListener,
        userInfo: Map<String, String>
    ) {
        workflowListener = chatWorkflowListener
        with(context) {
            val token = getSharedPreferences("com.sdk.thrift.PREFS", Context.MODE_PRIVATE)
                .getString("com.sdk.thrift.token", "")
            val capabilities = arrayListOf(
                Capability.QUEUE,
                Capability.CHAT
            )
            // The manager gets an inner ServiceConnectionHandler and the application context,
            // which restoreHistory and disconnect later use for startService, unbindService and
            // unregisterReceiver.
            val manager = NotificationServiceManager()
            manager.connection = manager.ServiceConnectionHandler()
            manager.token = token.orEmpty()
            val appContext = applicationContext.applicationContext
            manager.context = appContext
            // A different application id invalidates everything stored for the previous one
            if (appContext.getSharedPreferences("com.sdk.thrift.PREFS", Context.MODE_PRIVATE)
                    .getString("com.sdk.thrift.application", "") != chatAppId
            ) {
                // commit writes synchronously, so the clear is finished before the new application
                // id is stored with apply.
                appContext.getSharedPreferences("com.sdk.thrift.PREFS", Context.MODE_PRIVATE)
                    .edit().clear().commit()
                appContext.getSharedPreferences("com.sdk.thrift.PREFS", Context.MODE_PRIVATE)
                    .edit().putString("com.sdk.thrift.application", chatAppId).apply()
            }
            Handler()
            val thread = HandlerThread("")
            thread.start()
            val looper = thread.looper
            Handler(looper)
            thread.quit()
            livetexChat = manager

            // Only onError is overridden here, so any init failure reaches the listener as
            // CHAT_INIT_ERROR with its text dropped.
            val callback = object : CallbackArg(this@ChatSession, userInfo) {
                override fun onError(error: String) {
                    workflowListener?.onError(
                        ChatErrorType.CHAT_INIT_ERROR
                    )
                }
            }

            // Stops any service the manager already holds. Polling is switched off, the watcher is
            // deactivated and the pending polling task is removed before stopSelf, the same
            // sequence disconnect uses.
            manager.service?.let { service ->
                service.isPolling = false
                service.watcher.active = false
                service.handler.removeCallbacks(service.pollingTask)
                service.stopSelf()
            }
            // The worker is created only when absent and is linked to the manager in both
            // directions.
            if (manager.worker == null) {
                val receiver = ActionReceiver(0)
                receiver.worker = manager
                manager.worker = receiver
            }
            // Registers the worker for the dialog-state action and then sends an explicit
            // broadcast for that action addressed to the ActionReceiver class. disconnect is what
            // unregisters this worker.
            appContext.registerReceiver(
                manager.worker,
                IntentFilter("sdk.ACTION_DIALOG_STATE_RECIEVE")
            )
            val dialogStateIntent = Intent("sdk.ACTION_DIALOG_STATE_RECIEVE")
            dialogStateIntent.setClass(appContext, ActionReceiver::class.java)
            appContext.sendBroadcast(dialogStateIntent)
            if (manager.token == null) {
                manager.token = appContext.getSharedPreferences("com.sdk.thrift.PREFS", Context.MODE_PRIVATE)
                    .getString("com.sdk.thrift.token", "").orEmpty()
            }
            // No visitor token is passed, so a new chat is always initialised here
            if (TextUtils.isEmpty(null)) {
                // The init request carries the application id, API key, auth URL, manager token
                // and the QUEUE and CHAT capabilities. ChatInitCallback receives the result
                // together with the manager and the error-reporting callback.
                val request = ChatInitRequest()
                request.applicationId = chatAppId
                request.apiKey = chatApiKey
                request.authUrl = chatAuthUrl
                request.token = manager.token
                request.capabilities = capabilities
                appContext.startService(
                    request.buildIntent(appContext, ChatInitCallback(manager, callback))
                )
                return
            }
            val request = ChatSessionRequest()
            request.applicationId = chatAppId
            request.apiKey = chatApiKey
            request.authUrl = chatAuthUrl
            request.token = manager.token
            request.visitorToken = null
            request.capabilities = capabilities
            appContext.startService(
                request.buildIntent(appContext, ChatSessionCallback(manager, callback))
            )
        }
    }

    override fun restoreHistory() {
        // An empty list means nothing has been loaded yet, so history is fetched from the queue
        // endpoint. Otherwise the cached list is replayed without a request.
        if (messages.isEmpty()) {
            livetexChat.let {
                val chatContext = it.context
                val serviceUrl = EndpointUtils.getUrl(chatContext, EventType.QUEUE)
                val request = GetHistoryRequest()
                request.token = it.token
                request.serviceUrl = serviceUrl
                // Only one page is asked for, offset 0 with a limit of 80 items, and no later page
                // is requested.
                request.offset = 0L
                request.limit = 80L
                // The reply arrives in historyCallback, which appends to messages and then
                // notifies the listener.
                chatContext.startService(request.buildIntent(chatContext, historyCallback))
            }
        } else {
            workflowListener?.onMessages(messages)
        }
    }

    override fun disconnect() {
        // Clearing the listener first means callbacks arriving during or after teardown report
        // nothing.
        workflowListener?.let { workflowListener = null }
        livetexChat.let {
            val chatContext = it.context
            it.service?.let { service ->
                service.isPolling = false
                service.watcher.active = false
                service.handler.removeCallbacks(service.pollingTask)
                service.stopSelf()
            }
            // unbindService throws IllegalArgumentException when the connection is not bound. That
            // case only prints the stack trace.
            try {
                Log.d("tag", "try to unbind")
                chatContext.unbindService(it.connection)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            // This receiver is unregistered only when present and is nulled afterwards. The worker
            // is unregistered unconditionally, and it stays set if that call throws.
            val receiver = it.receiver
            if (receiver != null) {
                chatContext.unregisterReceiver(receiver)
                it.receiver = null
            }
            try {
                chatContext.unregisterReceiver(it.worker)
                it.worker = null
            } catch (e: IllegalArgumentException) {
                // the receiver was not registered
            }
        }
    }

    /**
     * Removes every key in the SDK preference file, including the stored token and application id,
     * so the next start finds neither.
     */
    override fun clearPreferences() {
        context.getSharedPreferences(
            "com.sdk.thrift.PREFS", Context.MODE_PRIVATE
        ).edit().clear().commit()
    }

    /**
     * Handles the GetHistoryRequest reply. A failure becomes RESTORE_HISTORY_ERROR, and a result
     * is filtered to text messages and appended.
     */
    private val historyCallback = object : ResultCallback {
        override fun onError(error: String?) {
            workflowListener?.onError(
                ChatErrorType.RESTORE_HISTORY_ERROR
            )
        }

        override fun onResult(result: Any?) {
            // A null result or null history yields no items, but the listener is still notified
            // with the current list.
            val response: HistoryResult? = result as HistoryResult?
            val items = response?.history.takeIf(Objects::nonNull)
            val textMessages = ArrayList<ChatMessage>()
            if (items != null) {
                for (item in items) {
                    // Items that are not a Message are skipped without any report.
                    val message = item as? Message
                    if (message != null) {
                        val content = message.content
                        // Only text messages are restored
                        if (content.setField == MessageContent._Fields.TEXT) {
                            val textMessage =
                                content.getFieldValue(MessageContent._Fields.TEXT) as TextMessage
                            // A null SENDER marks the message as OUTCOMING, and any sender value
                            // marks it as INCOMING.
                            val direction =
                                if (textMessage.getFieldValue(TextMessage._Fields.SENDER) == null) {
                                    MessageDirection.OUTCOMING_MESSAGE
                                } else {
                                    MessageDirection.INCOMING_MESSAGE
                                }
                            val text = textMessage.getFieldValue(TextMessage._Fields.TEXT).toString()
                            val messageId = message.messageId
                            // CREATED is read as epoch milliseconds through its string form, so a
                            // value that is not a plain integer makes toLong throw. The result is
                            // converted to the device's default time zone.
                            val dateTime = Instant.ofEpochMilli(
                                textMessage.getFieldValue(TextMessage._Fields.CREATED).toString().toLong()
                            ).atZone(ZoneId.systemDefault()).toLocalDateTime()
                            textMessages.add(ChatMessage(direction, text, messageId, dateTime))
                        }
                    }
                }
            }
            // Restored messages go after anything already in the list, in the order the history
            // lists them.
            messages.addAll(textMessages)
            workflowListener?.onMessages(messages)
        }
    }

}
