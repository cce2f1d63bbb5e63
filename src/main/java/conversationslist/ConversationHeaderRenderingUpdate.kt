package conversationslist

import header.ConversationHeaderRendering
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

/**
 * An internal class for mapping from our Conversations ListScreen initialState contract to our
 * intermediate [HeaderState].
 *
 * Update function for the [ConversationHeaderRendering].
 */
internal class ConversationHeaderRenderingUpdate(
    private val screenView: ConversationsListScreenView,
) : (ConversationHeaderRendering) -> ConversationHeaderRendering {
    override fun invoke(rendering: ConversationHeaderRendering): ConversationHeaderRendering {
        val renderingBuilder = rendering.toBuilder()
        // Only the state is rebuilt; the other builder fields keep their incoming values.
        renderingBuilder.state = ConversationHeaderStateUpdate(screenView).invoke(renderingBuilder.state)
        // The screen's dismiss callback replaces whatever the incoming rendering held.
        renderingBuilder.onDismiss = screenView.s.onDismiss
        return ConversationHeaderRendering(renderingBuilder)
    }
}
