/*
 * Renders each emitted screen state through the view model's renderer, which must already be
 * assigned.
 */
package conversationslist

import kotlinx.coroutines.flow.FlowCollector

internal class ScreenStateCollector(private val viewModel: ConversationsListScreenViewModel) : FlowCollector<ConversationsListScreenState> {
	public override suspend fun emit(value: ConversationsListScreenState) {
		viewModel.conversationsListScreenRenderer.render(RenderingUpdater(viewModel, value))
	}
}
