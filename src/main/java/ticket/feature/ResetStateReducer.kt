/*
 * Ignores its state argument and returns the captured content with an Empty card state.
 */
package ticket.feature

class ResetStateReducer(
    val content: State.Content,
) : (State) -> State {
    override fun invoke(state: State): State {
        return content.copy(cardState = CardState.Empty)
    }
}
