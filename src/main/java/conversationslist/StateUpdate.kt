/*
 * Returns a copy of the held state and ignores the state passed in, so rendering replaces it
 * wholesale.
 */
package conversationslist

internal class StateUpdate(private val state: ConversationsListScreenState) : (ConversationsListScreenState) -> ConversationsListScreenState {
	public override fun invoke(it: ConversationsListScreenState): ConversationsListScreenState {
		return this .state.copy()
	}
}
