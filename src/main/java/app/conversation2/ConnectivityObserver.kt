/*
 * Turns Android network callbacks into NetworkConnectionStatusUpdate actions. Each action is sent
 * to whichever handler connectionState holds, from a coroutine launched in the given scope.
 */
package app.conversation2

import android.net.ConnectivityManager
import android.net.Network
import zendesk.conversationkit.android.ConnectionStatus
import kotlinx.coroutines.launch

class ConnectivityObserver(
    private val connectivityManager: ConnectivityManager?,
    private val coroutineScope: AppCoroutineScope
) : ConnectivityManager.NetworkCallback() {

    /**
     * Replaceable handler that starts as an InMemoryConnectionState. After it is reassigned, later
     * callbacks go to the new handler.
     */
    var connectionState: ActionHandler = InMemoryConnectionState()

    override fun onAvailable(network: Network) {
        // The action is handled in a coroutine launched in coroutineScope rather than directly
        // inside the callback.
        coroutineScope.launch {
            connectionState.handle(
                Action.NetworkConnectionStatusUpdate(
                    ConnectionStatus.CONNECTED
                )
            )
        }
    }

    override fun onLost(network: Network) {
        coroutineScope.launch {
            connectionState.handle(
                Action.NetworkConnectionStatusUpdate(
                    ConnectionStatus.DISCONNECTED
                )
            )
        }
    }
}
