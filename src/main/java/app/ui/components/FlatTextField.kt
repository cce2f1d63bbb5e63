package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/** The input patterns a [FlatTextField] accepts. */
object FlatTextField {
    /** A confirmation or promo code: letters and digits. */
    val PatternCodeConfirmation = Regex("[0-9A-Za-z]*")
}

/**
 * A borderless text field with a label above the text and the error text below it. Input that does not match
 * [pattern] or is longer than [maxLength] is not taken.
 */
@Composable
fun FlatTextField(
    value: String,
    onValueChange: (String) -> Unit,
    labelStr: String,
    isError: Boolean,
    pattern: Regex,
    textStyle: TextStyle,
    maxLength: Int,
    placeholderStr: String,
    placeholderStyle: TextStyle,
    colors: TextFieldColors,
    errorText: String,
    keyboardType: KeyboardType,
) {
    TextField(
        value = value,
        onValueChange = { if (it.length <= maxLength && pattern.matches(it)) onValueChange(it) },
        modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
        textStyle = textStyle,
        label = { Text(labelStr) },
        placeholder = { Text(placeholderStr, style = placeholderStyle) },
        supportingText = if (isError) ({ Text(errorText) }) else null,
        isError = isError,
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        singleLine = true,
        colors = colors,
    )
}
