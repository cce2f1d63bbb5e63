/*
 * Turns the screen's connection status into the banner's connection state. ConnectionBannerUpdate
 * calls it right after hiding the banner.
 */
package conversationslist

import app.banner.ConnectionBannerState
import zendesk.conversationkit.android.ConnectionStatus as ConnectionState
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

/**
 * An internal class for mapping from our Conversations ListScreen initialState contract to our
 * intermediate [ConnectionBannerState].
 */
internal class ConnectionStateUpdate(
    private val screenView: ConversationsListScreenView,
) : (ConnectionBannerState) -> ConnectionBannerState {
    override fun invoke(state: ConnectionBannerState): ConnectionBannerState {
        // Only RECONNECTED, RECONNECTING and DISCONNECTED map to matching banner states; any other
        // status falls through to Connected.
        val newConnectionState = when (screenView.s.initialState.connectionStatus) {
            ConnectionState.RECONNECTED -> ConnectionBannerState.ConnectionState.Reconnected
            ConnectionState.RECONNECTING -> ConnectionBannerState.ConnectionState.Reconnecting
            ConnectionState.DISCONNECTED -> ConnectionBannerState.ConnectionState.Disconnected
            else -> ConnectionBannerState.ConnectionState.Connected
        }

        // A new state is built here, so nothing from the incoming state is carried over.
        return ConnectionBannerState(
            connectionState = newConnectionState,
        )
    }
}
