/*
 * Wraps BasicTextField in the material3 outlined decoration, so callers get an outlined field
 * whose shape and focused border thickness they can set. All other options are passed through
 * unchanged. The field and its decoration both receive value, enabled, singleLine,
 * visualTransformation and interactionSource. The decoration reads focus from the shared
 * interactionSource to choose border and label colours, so both must get the same instance. The
 * file-wide opt-in allows material3 APIs marked experimental.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp

/**
 * interactionSource defaults to a remembered new instance, which stays stable across
 * recompositions at each call site. A caller that wants to observe focus or presses passes its
 * own. borderThickness only sets the focused border, and the unfocused border keeps the
 * container's default.
 */
@Composable
fun TextFieldWrapper(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    singleLine: Boolean = false,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    textStyle: TextStyle = LocalTextStyle.current,
    shape: Shape = OutlinedTextFieldDefaults.shape,
    borderThickness: Dp = OutlinedTextFieldDefaults.FocusedBorderThickness,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors()
) {
    // The decoration box gets the same value and visualTransformation as the field and uses them
    // to decide whether the field is empty, which positions the label and shows the placeholder.
    // Content padding is always the outlined default, and callers cannot change it.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        visualTransformation = visualTransformation,
        interactionSource = interactionSource,
        modifier = modifier,
        decorationBox = @Composable { innerTextField ->
            OutlinedTextFieldDefaults.DecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = enabled,
                singleLine = singleLine,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                isError = isError,
                colors = colors,

                container = {
                    OutlinedTextFieldDefaults.Container(
                        enabled = enabled,
                        isError = isError,
                        interactionSource = interactionSource,
                        colors = colors,
                        shape = shape,
                        focusedBorderThickness = borderThickness
                    )
                },
                placeholder = placeholder,
                label = label,
                contentPadding = OutlinedTextFieldDefaults.contentPadding(),
                )
        }
    )
}
