/*
 * Handles the hardware Backspace key for an OTP cell. Every Backspace event is consumed and other
 * keys pass on, but the callback fires only on key-down while the cell holds at most one
 * character.
 */
package otp.ui

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * Обработчик нажатия кнопки стирания текста с клавиатуры устройства.
 *
 * @param onBackspace Колбэк стирания
 */
class BackspaceKeyHandler(
    private val onBackspace: () -> Unit,
    private val value: String,
) : (KeyEvent) -> Boolean {
    override fun invoke(keyEvent: KeyEvent): Boolean {
        val wrapped = keyEvent.key
        return when {
            wrapped == Key.Backspace -> {
                // Example: on an empty cell, one press calls onBackspace once on key-down, and the
                // key-up event is still swallowed.
                if (keyEvent.type == KeyEventType.KeyDown && value.length <= 1) {
                    onBackspace()
                }
                true
            }

            else -> false
        }
    }
}
