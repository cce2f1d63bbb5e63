/*
 * Maps a callback value to a result by kind: kind 0 hands the verified value to the SMS view model
 * and yields Unit, while any other kind returns a reset copy of the captured loaded card state.
 */
package app.presentation

import ticket.feature.CardState
import ticket.feature.CardUiState

internal class StateUpdater(
    private val kind: Int,
    private val payload: Any,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind){
            0 ->{
                val self = this.payload as BaseSmsCodeConfirmationViewModel

                self.onCodeVerified(value)
                return Unit
            }
            else -> {
                val loaded = this.payload as CardUiState.LoadedResult
                // The current state only has its type checked; the reset is applied to the captured state.
                value as CardUiState

                // Only the listed fields are reset; all others keep the values of the captured
                // state.
                return loaded.copy(
                    showWarning = null,
                    showWarningTime = 0,
                    isCompleted = false,
                    interaction = null,
                    lostClick = false,
                    state = CardState.Initial,
                    result = null
                )

            }
        }
    }
}
