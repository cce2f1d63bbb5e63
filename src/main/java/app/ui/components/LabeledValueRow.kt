package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ColorPalette

@Composable
fun LabeledValue(
    modifier: Modifier, name: String, value: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = v0.d_2.f,
        verticalAlignment = i1.d_2.a_2.j
    ) {
        // Name and value share the default size and line height of Text. Only the value's color
        // differs.
        Text(text = name)
        Text(text = value, color = ColorPalette.transparent)
    }
}
