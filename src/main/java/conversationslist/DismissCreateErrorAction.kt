/*
 * A click action that resets createConversationState to IDLE in one atomic update and keeps every
 * other screen field.
 */
package conversationslist

import kotlinx.coroutines.flow.update

internal class DismissCreateErrorAction(private val viewModel: ConversationsListScreenViewModel) : Function0<Unit> {
	public override fun invoke() {
		viewModel._state.update { currentState: ConversationsListScreenState -> currentState.copy(createConversationState = CreateConversationState.IDLE) }
	}
}
