/*
 * Resets in-app state after a session expires and starts it again. It notifies the session helper
 * on Main, then cancels the session job and clears the cache, the stored session data and the
 * display state. After that it restarts the flow and both collections and announces the restart.
 */
package app.inapp.manager

import app.events.AppEventBus
import app.inapp.events.EnterEndListener
import cloud.galvenor.mobile_sdk.models.InAppSessionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Обработка истёкшей сессии: сбрасывает состояние in-app и запускает обработку заново.
 */
internal class SessionExpirationHandler(private val manager: InAppMessageManagerImpl) {

    suspend fun handle() {
        withContext(Dispatchers.Main) {
            manager.sessionHelper.onSessionExpired()
        }

        manager.sessionJob?.cancel(null)

        manager.inAppCache.clear()
        manager.sessionStorage.clearSessionData()
        manager.displayCoordinator.reset()

        with(manager.outer) {
            appScope.launch { restartInAppFlow(mainDispatcher, this@with) }
        }

        AppEventBus.post(AppEventBus.Event.APP_STARTED)
        manager.startInAppCollection()
        manager.startDelayedInAppCollection()

        EnterEndListener.events.emit(InAppSessionEvent.SessionRestarted)
        // join makes handle return only after the new request job completes, whereas
        // restartInAppFlow runs on its own in appScope and is not awaited.
        manager.launchInAppRequest().join()
    }
}
