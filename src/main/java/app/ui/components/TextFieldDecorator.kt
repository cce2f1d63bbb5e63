/*
 * Bundles an outlined text field's settings and passes them positionally, together with the
 * caller's inner text field, to OutlinedTextFieldDefaults.b. The last argument is a lambda that
 * builds a TextFieldFlagsContainer from the same settings.
 */
package app.ui.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.runtime.Composable
import androidx.compose.foundation.interaction.MutableInteractionSource

class TextFieldDecorator(
    val state: TextFieldValue,
    val enabled: Boolean,
    val readOnly: Boolean,
    val visualTransformation: VisualTransformation,
    val interactionSource: MutableInteractionSource,
    val singleLine: Boolean,
    val colors: TextFieldColors,
    val contentPadding: RoundedCornerShape,
    val height: Float,
) {
    /**
     * The arguments are unnamed, so their order must match the callee's parameters; three slots
     * are passed as null.
     */
    @Composable
    fun decorate(innerTextField: @Composable () -> Unit) = OutlinedTextFieldDefaults.b(
        state.a.b,
        innerTextField,
        enabled,
        readOnly,
        visualTransformation,
        interactionSource,
        singleLine,
        null,
        null,
        colors,
        null,
        {
            // Built inside the lambda each time it is invoked, sharing the decorator's interaction
            // source, colors, padding shape and height.
            TextFieldFlagsContainer(
                enabled = enabled,
                singleLine = singleLine,
                interactionSource = interactionSource,
                colors = colors,
                contentPadding = contentPadding,
                height = height,
            )
        },
    )
}
