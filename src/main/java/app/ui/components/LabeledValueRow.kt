/*
 * Lays out a name and a value in one row, pushing them to opposite ends and centering both
 * vertically.
 */
@file:JvmName("LabeledValueRow")

package app.ui.components

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ColorPalette
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment

@Composable
fun LabeledValue(
    modifier: Modifier, name: String, value: String
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Text resolves to this package's wrapper, so both labels get its font and sizes, and the
        // name keeps the gray default.
        Text(text = name)
        Text(text = value, color = ColorPalette.transparent)
    }
}
