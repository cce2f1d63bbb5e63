package app.loan.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppFontFamily
import app.theme.ColorPalette

/** The info screens' one action: a full-width filled button labelled with the given text. */
@Composable
fun ActionButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier.heightIn(min = 52.dp)
        .padding(horizontal = 8.dp).fillMaxWidth()
) {
    Button(
        onClick = onClick, modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.primaryBlue)
    ) {
        Text(text, color = Color.White, fontFamily = AppFontFamily)
    }
}
