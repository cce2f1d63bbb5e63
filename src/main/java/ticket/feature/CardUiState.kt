package ticket.feature

import cardstate.CardEvent

/** State of the ticket screen's card once it is loaded. */
sealed class CardUiState {
    data class LoadedResult(
        val value: Any? = null,
        val showWarning: String? = null,
        val showWarningTime: Long = 0,
        val isCompleted: Boolean = false,
        val interaction: Any? = null,
        val lostClick: Boolean = false,
        val state: CardState = CardState.Initial,
        val result: Any? = null,
        val isRecording: Boolean = false,
        val event: CardEvent = CardEvent.None,
    ) : CardUiState()
}
