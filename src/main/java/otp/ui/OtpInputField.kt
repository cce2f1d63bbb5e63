/*
 * Renders one cell of one-time-password entry as a single-line numeric OutlinedTextField that
 * shows the caller's value. Edits are reported through OtpTextChangeHandler, which sends length-4
 * text to onFullOtpPaste and hides the keyboard, and sends text of up to two characters to
 * onDigitChange. A hardware Backspace on a cell with at most one character goes to onBackspace
 * through BackspaceKeyHandler. The Done action goes to onOtpComplete through KeyboardDoneAction.
 * The parent moves focus between cells with focusRequester.
 */
package otp.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import app.theme.ColorPalette
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults

/**
 * Поле ввода одного числа для ввода разового пароля.
 *
 * @param value Текущее введеное значение
 * @param modifier графический модификатор
 * @param isEnabled возможность редактирования
 * @param isSecure последнее поле: кнопка клавиатуры Done вместо Next
 */
@Composable
fun OtpInputField(
    value: String,
    isEnabled: Boolean,
    isSecure: Boolean,
    isEditable: Boolean,
    onDigitChange: (String) -> Unit,
    onFullOtpPaste: (String) -> Unit,
    onBackspace: () -> Unit,
    onOtpComplete: () -> Unit,
    focusRequester: FocusRequester,
    modifier: Modifier,
) {
    // Read from the composition so that KeyboardDoneAction can clear focus from whichever field
    // holds it.
    val focusManager = LocalFocusManager.current
    // This may be null, so every handler below hides the keyboard only through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The TextFieldValue is rebuilt from value on each recomposition with the selection collapsed
    // at value.length, so for "7" the caret sits after the 7 and typed input is appended.
    OutlinedTextField(
        value = TextFieldValue(value, TextRange(value.length)),
        onValueChange = remember(value, onFullOtpPaste, keyboardController, onDigitChange) {
            // This handler and the key handler are both keyed on value because each one reads it,
            // so a stale copy would compare new text or length against an old value.
            OtpTextChangeHandler(value, onFullOtpPaste, keyboardController, onDigitChange)
        },
        modifier = modifier
            .padding(6.dp)
            .focusRequester(focusRequester)
            .onKeyEvent(remember(value, onBackspace) { BackspaceKeyHandler(onBackspace, value) }),
        enabled = isEnabled,
        readOnly = !isEditable,
        singleLine = true,
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = if (isSecure) ImeAction.Done else ImeAction.Next,
        ),
        keyboardActions = KeyboardActions(
            remember(keyboardController, focusManager, onOtpComplete) {
                // This is passed as KeyboardActions' first parameter, onDone, so it runs only when
                // isSecure selects ImeAction.Done, and Next keeps Compose's default handling.
                KeyboardDoneAction(keyboardController, focusManager, onOtpComplete)
            }
        ),
        textStyle = TextStyle(
            color = if (isEnabled) ColorPalette.disabledGray else ColorPalette.overlayGreen,
            fontSize = 32.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 40.sp,
        ),
        shape = RoundedCornerShape(12.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = ColorPalette.overlayGreen,
            unfocusedTextColor = ColorPalette.accent,
            disabledTextColor = Color.Transparent,
            focusedContainerColor = ColorPalette.background,
            unfocusedContainerColor = ColorPalette.background,
            disabledContainerColor = ColorPalette.background,
            cursorColor = ColorPalette.highlight,
            focusedBorderColor = ColorPalette.textPrimary,
            unfocusedBorderColor = ColorPalette.disabledGray,
            disabledBorderColor = ColorPalette.textPrimary,
            errorBorderColor = Color.Black,
            focusedLabelColor = ColorPalette.stroke,
        ),
    )
}
