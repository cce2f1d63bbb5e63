package otp.ui

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Обработчик изменения текста в поле ввода разовых паролей.
 *
 * @param onFullOtpPaste Вызывается, когда поле содержит 4 символа
 * @param onShortInput Вызывается, когда в поле меньше 3 символов
 */
class OtpTextChangeHandler(
    private val previousValue: String,
    private val onFullOtpPaste: (String) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val onShortInput: (String) -> Unit,
) : (TextFieldValue) -> Unit {
    /**
     * Only text that differs from previousValue is handled. With exactly 4 characters the keyboard
     * is hidden. With 3 or more than 4 characters no callback fires.
     */
    override fun invoke(newValue: TextFieldValue) {
        val text = newValue.text
        if (text != previousValue) {
            if (text.length == 4) {
                onFullOtpPaste(text)
                keyboardController?.hide()
            } else if (text.length <= 2) {
                onShortInput(text)
            }
        }
    }
}
