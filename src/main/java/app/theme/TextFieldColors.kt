package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable

/** The outlined fields' colours taken from the given scheme: accent when focused, the error role on error. */
@Composable
fun textFieldColors(colorScheme: ColorScheme): TextFieldColors = OutlinedTextFieldDefaults.colors(
    focusedBorderColor = colorScheme.primary,
    focusedLabelColor = colorScheme.primary,
    cursorColor = colorScheme.primary,
    errorBorderColor = colorScheme.error,
    errorLabelColor = colorScheme.error,
    errorSupportingTextColor = colorScheme.error
)
