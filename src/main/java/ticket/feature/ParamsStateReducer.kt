/*
 * Ignores its state argument and returns the captured content with a Ready card state for the
 * snapshot's card case.
 */
package ticket.feature

class ParamsStateReducer(
    val content: State.Content,
    val params: CardState.CardSnapshot,
) : (State) -> State {
    override fun invoke(state: State): State {
        return content.copy(
            cardState = CardState.Ready(
                cardCase = params.cardCase,
            )
        )
    }
}
