/*
 * Builds a modifier that reports focus loss. Inside a replace group it remembers a Boolean focus
 * flag, starting false, and attaches onFocusChanged with FocusChangeHandler, which calls
 * onFocusLost when focus leaves. flags is not used.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged

class FocusClearModifier(
    private val onFocusLost: () -> Unit
) : kotlin.jvm.functions.Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, flags: Int): Modifier {
        composer.startReplaceGroup(1204533016)
        
        var remembered = composer.rememberedValue()
        // Composer.Empty marks the first composition of this slot; later passes reuse the stored
        // state, so the last focus flag survives recomposition.
        if (remembered === Composer.Empty) {
            remembered = mutableStateOf(false)
            composer.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val isFocused = remembered as MutableState<Boolean>

        return modifier.onFocusChanged(FocusChangeHandler(isFocused, onFocusLost)).also {
            composer.endReplaceGroup()
        }
    }
}
