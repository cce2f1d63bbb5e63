/*
 * Focus callback that calls onFocusLost only when the field goes from focused to unfocused.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class CvcFocusListener(
    private val focusState: MutableState<Boolean>,
    private val onFocusLost: () -> Unit
) : Function1<FocusState, Unit> {
    override fun invoke(state: FocusState) {
        if (focusState.value && !state.isFocused) {
            onFocusLost()
        }
        // Saving every state means a repeated unfocused event, such as false after false, calls
        // nothing.
        focusState.value = state.isFocused
    }
}
