/*
 * Ends editing on a keyboard action: clears focus without forcing it, then hides the soft keyboard
 * when a controller exists. The argument is ignored.
 */
package app.ui.screens

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.focus.FocusManager

class KeyboardActionHandler(
    private val keyboardController2: SoftwareKeyboardController?,
    private val focusManager: FocusManager
) : kotlin.jvm.functions.Function1<Any?, Unit> {
    override fun invoke(data: Any?) {
        focusManager.clearFocus(false)
        keyboardController2?.hide()
    }
}
