package conversationslist

import app.banner.ConnectionBannerRendering
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

/**
 * An internal class for mapping from our Conversations ListScreen initialState contract to our
 * intermediate [ConnectionBannerState].
 *
 * Update function for the [ConnectionBannerRendering]: hides the banner and refreshes its state.
 */
internal class ConnectionBannerUpdate(
    private val screenView: ConversationsListScreenView,
) : (ConnectionBannerRendering) -> ConnectionBannerRendering {
    override fun invoke(rendering: ConnectionBannerRendering): ConnectionBannerRendering {
        val renderingBuilder = rendering.toBuilder()
        // The banner is always hidden here, whatever the connection state.
        renderingBuilder.visible = false
        // Only the state is rebuilt from the initial state; the other builder fields keep their
        // incoming values.
        renderingBuilder.state = ConnectionStateUpdate(screenView).invoke(renderingBuilder.state)
        return ConnectionBannerRendering(renderingBuilder)
    }
}
