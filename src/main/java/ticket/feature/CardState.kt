package ticket.feature

/** Stage of the card shown by the ticket screen. */
sealed class CardState {
    object Initial : CardState()
    object Idle : CardState()
}
