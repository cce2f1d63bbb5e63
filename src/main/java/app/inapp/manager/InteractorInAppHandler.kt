/*
 * Handles one in-app from the interactor. handle logs the id and returns at once, while
 * processInApp runs later in a coroutine launched on manager.outer's appScope, with manager.outer
 * passed as this@with.
 */
package app.inapp.manager

import app.logging.log
import cloud.galvenor.mobile_sdk.inapp.domain.models.InApp
import kotlinx.coroutines.launch

/**
 * Передаёт in-app, полученный от интерактора, в DelayedManager.
 */
internal class InteractorInAppHandler(
    private val inApp: InApp,
    private val manager: InAppMessageManagerImpl,
) {
    fun handle() {
        manager.log("Got in-app from interactor: ${inApp.id}. Processing with DelayedManager.")
        with(manager.outer) {
            appScope.launch { processInApp(mainDispatcher, inApp, this@with) }
        }
    }
}
