/*
 * Acts as the IME action for an OTP field. It hides the software keyboard when a controller
 * exists, then clears focus, and only then calls onDone, so the callback runs with no field
 * focused.
 */
package otp.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * обработчик нажатия кнопки подтверждения ввода разового пароля.
 *
 * @param onDone Колбэк подтверждения
 */
class KeyboardDoneAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val onDone: () -> Unit,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        keyboardController?.hide()
        focusManager.clearFocus()
        onDone()
    }
}
