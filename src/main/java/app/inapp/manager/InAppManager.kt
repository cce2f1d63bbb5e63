package app.inapp.manager

import android.app.Activity
import cloud.galvenor.mobile_sdk.inapp.domain.models.InApp
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

/**
 * The SDK's in-app side: the scope its work runs in, the main dispatcher, and the delayed queue
 * ("DelayedManager") that in-app messages pass through before they are shown.
 */
class InAppManager(val appScope: CoroutineScope, val mainDispatcher: CoroutineDispatcher) {
    val delayed = Channel<InApp>(Channel.UNLIMITED)

    /** The activity an in-app message is shown over. */
    class Root(val activity: Activity)
}

/** Puts an in-app message the host gave into the delayed queue. */
internal suspend fun processInApp(dispatcher: CoroutineDispatcher, inApp: InApp, manager: InAppManager) {
    withContext(dispatcher) { manager.delayed.send(inApp) }
}

/** Drops the in-app messages still queued from the session that ended. */
internal suspend fun restartInAppFlow(dispatcher: CoroutineDispatcher, manager: InAppManager) {
    withContext(dispatcher) {
        while (manager.delayed.tryReceive().isSuccess) Unit
    }
}

/** Shows an in-app message out of the delayed queue, once a session. */
internal fun processDelayedInApp(manager: InAppMessageManagerImpl, inApp: InApp) {
    if (manager.inAppCache.any { it.id == inApp.id }) return
    manager.inAppCache += inApp
    manager.displayCoordinator.enqueue(inApp)
}
