/*
 * Wraps a modifier with onFocusChanged using an ExpiryFocusListener; apply must run inside
 * composition because it remembers state.
 */
package app.ui.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged

class ExpiryFocusModifier(
    private val onFocusLost: () -> Unit
) {
    @Composable
    fun apply(modifier: Modifier): Modifier {
        val focusState = remember { mutableStateOf(false) }
        // A new listener is built on each recomposition, but they all share the remembered flag,
        // so the transition tracking is not reset.
        return modifier.onFocusChanged(ExpiryFocusListener(focusState, onFocusLost))
    }
}
