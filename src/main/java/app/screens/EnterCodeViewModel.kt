/*
 * Screen logic contract: state and one-off effects flow out, and input events come in.
 */
package app.screens

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface EnterCodeViewModel {
    val state: StateFlow<EnterCodeState>
    val effects: SharedFlow<PinEvent>

    fun onEvent(event: CodeInputEvent)
}
