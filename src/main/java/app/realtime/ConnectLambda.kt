/*
 * Produces a coroutine body that first waits for a delay computed from the client settings. It
 * then attaches a new Faye extension and reports connecting to the action handler, and it reports
 * connected only if the Faye client already is.
 */
package app.realtime

import app.conversation2.Action
import zendesk.conversationkit.android.ConnectionStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import wp.FayeClientConfig
import wp.FayeExtension

/**
 * Waits for the configured delay, adds the Faye extension and reports the
 * realtime connection status
 */
internal fun connectLambda(client: SunCoFayeClient): suspend CoroutineScope.() -> Unit = {
    val actionDispatcher = client.actionHandler
    val fayeClient = client.fayeClient
    delay(client.settings.f.toMillis(client.settings.e))
    val ext = FayeExtension(
        FayeClientConfig.Builder().build(),
        FayeClientConfig.Builder().build()
    )
    fayeClient.addExtension(ext)
    actionDispatcher.handle(Action.RealtimeConnectionStatusUpdate(ConnectionStatus.CONNECTING_REALTIME))

    if (fayeClient.isConnected) {
        // When the client is not yet connected, this step is skipped and the last status reported
        // stays connecting.
        actionDispatcher.handle(Action.RealtimeConnectionStatusUpdate(ConnectionStatus.CONNECTED_REALTIME))
    }
}
