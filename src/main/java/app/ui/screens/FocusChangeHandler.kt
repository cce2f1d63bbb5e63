/*
 * Calls onFocusLost only on a change from focused to unfocused, then stores the new flag so the
 * next event is compared with it.
 */
package app.ui.screens

class FocusChangeHandler(
    private val focusState: androidx.compose.runtime.MutableState<Boolean>,
    private val onFocusLost: () -> Unit
) : Function1<androidx.compose.ui.focus.FocusState, Unit> {
    override fun invoke(state: androidx.compose.ui.focus.FocusState) {
        if (focusState.value && !state.isFocused) {
            onFocusLost()
        }
        focusState.value = state.isFocused
    }
}
