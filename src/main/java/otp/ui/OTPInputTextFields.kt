/*
 * Shows a row of digit fields for a one-time code and moves focus between them as the user types,
 * deletes or pastes, while the caller keeps the values and receives each change through the
 * callbacks. Each field gets one remembered FocusRequester, and typing, backspace and paste
 * handlers call the caller's callback before moving focus. Field size follows the screen width and
 * is recomputed only when the configuration changes.
 */
package otp.ui

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

@SuppressLint("ConfigurationScreenWidthHeight")
@Composable
fun OTPInputTextFields(
    otpValues: List<String>,
    enabled: Boolean,
    isError: Boolean,
    modifier: Modifier = Modifier,
    onUpdateOtpAtIndex: (index: Int, newValue: String) -> Unit,
    onBackspaceAtIndex: (index: Int) -> Unit,
    onFullOtpPaste: (pastedText: String) -> Unit,
    onDone: () -> Unit
) {

    // The code is always entered in four separate digit fields
    val totalFields = 4
    // Kept across recompositions so each field keeps the same requester, with one per field by
    // position.
    val focusRequesters: List<FocusRequester> = remember {
        List(totalFields) { FocusRequester() }
    }

    val keyboardController: SoftwareKeyboardController? = LocalSoftwareKeyboardController.current
    val configuration = LocalConfiguration.current

    // The screen width is split by five and kept between 60 and 80 dp, and the height is 1.1 times
    // the width. A 360 dp screen gives 72 by 79.2 dp, and a 280 dp screen gives 56, which is
    // raised to 60 by 66 dp.
    val fieldDimensions: DpSize = remember (configuration) {

        val fieldWidth = (configuration.screenWidthDp / 5.0f)
            .dp
            .coerceIn(60.dp, 80.dp)

        val fieldHeight = fieldWidth * 1.1f

        DpSize(width = fieldWidth, height = fieldHeight)
    }

    // Runs once when the row first appears. The first field takes focus, then the soft keyboard is
    // hidden.
    LaunchedEffect(Unit) {
        focusRequesters.firstOrNull()?.requestFocus()

        keyboardController?.hide()
    }

    Row(modifier = modifier
        .fillMaxWidth()
        .padding(
            horizontal = 8.dp
        ),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {

        for (index in otpValues.indices) {
            // Only the last field (index 3) is marked secure.
            OtpInputField(value = otpValues[index],
                isEnabled = enabled,
                isSecure = index == totalFields - 1,
                isEditable = enabled,
                onDigitChange = { newValue ->

                    if (TextUtils.isDigitsOnly(newValue)) {
                        // One digit is stored at this index and focus moves forward. Two digits,
                        // such as "37" typed over "3" at index 0, put the second digit "7" into
                        // index 1 and focus it. Any other length, or two digits in the last field,
                        // changes nothing.
                        when (newValue.length) {
                            1 -> {
                                onUpdateOtpAtIndex(index, newValue)
                                // Request focus on the next field if not the last one
                                if (index < totalFields - 1) {

                                    focusRequesters[index + 1].requestFocus()
                                }
                            }

                            2 -> {
                                if (index + 1 < totalFields) {
                                    onUpdateOtpAtIndex(index + 1, newValue.substring(1))
                                    focusRequesters[index + 1].requestFocus()
                                }
                            }
                        }
                    }

                },
                onFullOtpPaste = { pastedText ->
                    if (TextUtils.isDigitsOnly(pastedText)) {
                        onFullOtpPaste(pastedText)
                        // Focus goes to the field of the last pasted digit, capped at the last
                        // field. "12" focuses index 1, and "123456" focuses index 3.
                        focusRequesters[(pastedText.length - 1).coerceAtMost(totalFields - 1)].requestFocus()
                    }
                },
                onBackspace = {
                    onBackspaceAtIndex(index)
                    if (index > 0) {
                        // After the caller clears this field, focus moves back one field unless
                        // this is the first.
                        focusRequesters[index - 1].requestFocus()
                    }
                },
                onOtpComplete = onDone,
                modifier = Modifier
                    .width(fieldDimensions.width)
                    .height(fieldDimensions.height),
                focusRequester = focusRequesters[index],
            )

        }
    }
}
