/*
 * Runs an endless loop that requests refresh syncs, spacing them by how long ago the user was last
 * active. It syncs once at the start, then checks each second whether the chosen interval has
 * passed since the last refresh, and returns once its coroutine is no longer active.
 */
package refresh

import app.bootstrap.AppGlobals
import app.local.tickets.UploadCommandSynchronizer
import com.zenviren.pyrusservicedesk.sdk.updates.PreferencesManager
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import store.Actor
import sync.SyncRequest
import updates.LiveUpdates

class AutoRefreshActor(
    val repository: UploadCommandSynchronizer,
    val preferencesManager: PreferencesManager,
    val liveUpdates: LiveUpdates
) : Actor<AutoRefreshEffect, Unit> {

    override fun handleEffect(effect: AutoRefreshEffect): Flow<Unit> =
        flow {
            if (!currentCoroutineContext().isActive) return@flow
            if (liveUpdates.started || AppGlobals.isStarted) {
                repository.syncManager.sync(SyncRequest.Refresh, false)
            }

            var lastRefreshTime = System.currentTimeMillis()
            while (true) {
                val lastActivityTime =
                    preferencesManager.preferences.getLong("PREFERENCE_KEY_LAST_ACTIVITY_TIME", -1)
                // If no activity time is stored, the default -1 makes the elapsed time huge, so
                // the interval becomes -1 and no timed sync runs.
                val elapsedTime = System.currentTimeMillis() - lastActivityTime

                // The longer the user has been inactive, the longer the refresh interval
                val syncIntervalMillis = when {
                    // Example: 3 minutes of inactivity gives a 15-second interval; past three
                    // days, -1 turns timed refresh off.
                    elapsedTime <= 1 * 60 * 1000 -> 5 * 1000
                    elapsedTime <= 5 * 60 * 1000 -> 15 * 1000
                    elapsedTime <= 60 * 60 * 1000 -> 60 * 1000
                    elapsedTime <= 3 * 24 * 60 * 60 * 1000 -> 180 * 1000
                    else -> -1
                }

                val triggerTime = lastRefreshTime + syncIntervalMillis

                if (syncIntervalMillis != -1 && System.currentTimeMillis() > triggerTime) {
                    if (!currentCoroutineContext().isActive) return@flow

                    if (liveUpdates.started || AppGlobals.isStarted) {
                        repository.syncManager.sync(SyncRequest.Refresh, false)
                    }

                    lastRefreshTime = System.currentTimeMillis()
                    continue
                }
                // Polls once a second, so a sync can start up to about a second after its trigger
                // time.
                delay(1000)
            }
        }
}
