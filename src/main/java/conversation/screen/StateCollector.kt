/*
 * Feeds each ConversationScreenState a flow emits into the conversation renderer as a
 * ConversationRenderingUpdater, so every emission rebuilds the rendering.
 */
package conversation.screen

import kotlinx.coroutines.flow.FlowCollector

internal class StateCollector(
    private val renderer: ConversationRenderingHandlers,
    private val viewModel: ConversationScreenViewModel,
) : FlowCollector<ConversationScreenState> {
    override suspend fun emit(value: ConversationScreenState) {
        renderer.conversationRenderer.render(ConversationRenderingUpdater(value, renderer, viewModel))
    }
}
