/*
 * Consumes the back key while a text selection is active: releasing that key calls dismiss with
 * null on the text field controller, and returning true marks the event as handled.
 */
package ui.binding

import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.type
import app.textfield.TextFieldController

class BackKeyHandler(
    private val selectionState: TextFieldState,
    private val messageHandler: TextFieldController
) : Function1<KeyEvent, Boolean> {

    override operator fun invoke(keyEvent: KeyEvent): Boolean {
        val event = keyEvent.nativeKeyEvent
        // Only key-up matches, so the key-down of the same press returns false and passes on.
        val handled = selectionState.selectionMode == SelectionMode.Selection &&
                event.keyCode == android.view.KeyEvent.KEYCODE_BACK &&
                keyEvent.type == KeyEventType.KeyUp

        if (handled) {
            messageHandler.dismiss(null)
        }

        return handled
    }
}
