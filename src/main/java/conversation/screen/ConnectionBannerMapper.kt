/*
 * Rebuilds a connection banner rendering so its retry action and connection state follow the
 * conversation screen view's current rendering.
 */
package conversation.screen

import app.banner.ConnectionBannerRendering
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

internal class ConnectionBannerMapper(private val view: ConversationScreenView) : (
    ConnectionBannerRendering,

) -> ConnectionBannerRendering {
    override fun invoke(connectionBannerRendering: ConnectionBannerRendering): ConnectionBannerRendering {
        val builder = connectionBannerRendering.toBuilder()
        builder.onRetryClicked = view.rendering.onRetryConnectionClicked
        // The reducer decides the connection state from the view alone, so the incoming banner
        // state only supplies its other fields.
        builder.state = ConnectionStateReducer(view)(builder.state)
        return ConnectionBannerRendering(builder)
    }
}
