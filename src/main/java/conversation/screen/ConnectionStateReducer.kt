/*
 * Translates the screen's connection status into the banner's connection state, copying every
 * other banner field unchanged.
 */
package conversation.screen

import app.banner.ConnectionBannerState
import zendesk.conversationkit.android.ConnectionStatus
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

internal class ConnectionStateReducer(private val view: ConversationScreenView) :
    (ConnectionBannerState) -> ConnectionBannerState {
    /**
     * The input state's own connectionState is ignored; only the view's current status decides the
     * result.
     */
    override fun invoke(state: ConnectionBannerState): ConnectionBannerState = state.copy(
        connectionState = when (view.rendering.state.connectionStatus) {
            // CONNECTING shows as Reconnecting; a null status or any status not listed here falls
            // through to Connected.
            ConnectionStatus.CONNECTING -> ConnectionBannerState.ConnectionState.Reconnecting
            ConnectionStatus.DISCONNECTED -> ConnectionBannerState.ConnectionState.Disconnected
            ConnectionStatus.RECONNECTED -> ConnectionBannerState.ConnectionState.Reconnected
            else -> ConnectionBannerState.ConnectionState.Connected
        },
    )
}
