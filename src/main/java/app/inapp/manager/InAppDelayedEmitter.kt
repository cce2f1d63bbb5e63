/*
 * Collects in-apps released by DelayedManager. Each one is logged with its id and then handed,
 * together with the manager, to processDelayedInApp on the Main dispatcher, so emit suspends until
 * that call returns.
 */
package app.inapp.manager

import app.logging.log
import cloud.galvenor.mobile_sdk.inapp.domain.models.InApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Коллектор in-app, приходящих от DelayedManager. Каждый элемент потока обрабатывается
 * на главном потоке.
 */
internal class InAppDelayedEmitter(private val manager: InAppMessageManagerImpl) : FlowCollector<InApp> {

    override suspend fun emit(value: InApp) {
        manager.log("Got in-app from DelayedManager: ${value.id}")
        withContext(Dispatchers.Main) {
            processDelayedInApp(manager, value)
        }
    }
}
