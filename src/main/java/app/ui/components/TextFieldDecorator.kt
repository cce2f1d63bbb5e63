package app.ui.components

import C0.e_2
import T0.H2_2
import T0.Q0_2
import X1.J_2
import X1.X_2
import androidx.compose.runtime.Composable
import t0.k_2

class TextFieldDecorator(
    val state: J_2,
    val enabled: Boolean,
    val readOnly: Boolean,
    val visualTransformation: X_2,
    val interactionSource: k_2,
    val singleLine: Boolean,
    val colors: H2_2,
    val contentPadding: e_2,
    val height: Float,
) {
    /**
     * The container gets the same enabled, singleLine, interactionSource and colors as the outer
     * call, so both stay in step. Padding and height are used only by the container.
     */
    @Composable
    fun decorate(innerTextField: @Composable () -> Unit) = Q0_2.b(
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
