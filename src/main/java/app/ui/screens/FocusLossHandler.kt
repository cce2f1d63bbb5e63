/*
 * Fires onFocusLost only when the stored flag was true and focus is now gone, then records the
 * current focus for the next event.
 */
package app.ui.screens

class FocusLossHandler(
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
