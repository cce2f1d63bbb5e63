package updates

import android.util.Log
import app.bootstrap.AppGlobals
import com.zenviren.pyrusservicedesk.sdk.updates.PreferencesManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

internal class LiveUpdates {

    // Uncaught errors in this scope are only logged
    private val scope = CoroutineScope(
        Dispatchers.IO + SupervisorJob() + CoroutineExceptionHandler { _, e ->
            e.printStackTrace()
            Log.e("c", "coreScope global error: ${e.message}")
            e.printStackTrace()
        }
    )
    private val subscribers = mutableSetOf<Subscriber>()

    private var job: Job? = null
    private var started = false

    private var lastNotifiedAt: Long? = null
    private var notifying: Boolean = false

    fun restart(prefs: PreferencesManager?) {
        // Forgetting the last comment id lets the next unread ticket notify again.
        lastNotifiedAt = null
        prefs?.apply { setLastActivityTime(-1) }
        job?.cancel()
        job = null
        prefs?.apply { setLastActivityTime(System.currentTimeMillis()) }
        // Observation resumes only if start() ran before; restart alone never starts it.
        if (started) start()
    }

    fun start() {
        started = true
        val ticketStore = AppGlobals.InjectorAccess.requireInjector().ticketStore
        job = scope.launch(Dispatchers.IO) {
            ticketStore.ticketsDao.observeTickets().collect { tickets ->
                val ticket = tickets.firstOrNull()
                subscribers.forEach { subscriber ->
                    scope.launch(Dispatchers.IO) {
                        val nAt = lastNotifiedAt
                        val lcId = ticket?.lastComment?.commentId
                        val isRead = ticket?.isRead
                        // Notify on a new last comment while unread, or when the read state
                        // differs from the one last recorded.
                        if ((nAt != lcId && isRead == false) || isRead != notifying) {
                            val hasUnread = (isRead != true)

                            if (ticket != null) {
                                notifying = isRead == true
                                lastNotifiedAt = ticket.lastComment?.commentId
                                // onUpdate always runs on the main dispatcher.
                                scope.launch(Dispatchers.Main) {
                                    if (hasUnread) ticket.lastComment?.lastAttachmentName?.let { listOf(it) }
                                    if (hasUnread) ticket.lastComment?.creationDate?.let { ticket.lastComment!!.creationDate }
                                    subscriber.onUpdate()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val VERSION = 0
    }
}
