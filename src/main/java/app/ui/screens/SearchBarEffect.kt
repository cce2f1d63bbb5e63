/*
 * Effect body for SearchBar, where value is the IME visibility. When the field is marked focused
 * but the keyboard is not visible, focus is cleared without forcing.
 */
package app.ui.screens

import androidx.compose.ui.focus.FocusManager
import kotlinx.coroutines.CoroutineScope

class SearchBarEffect(
    private val value: Boolean,
    private val focusManager: FocusManager,
    private val focusState: androidx.compose.runtime.MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (focusState.value && !value) {
            focusManager.clearFocus(false)
        }
    }
}
