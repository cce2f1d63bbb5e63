/*
 * Row-scoped button label that shows the close string in primary blue, 14 sp medium, in the main
 * font. It is uppercased with Locale.ROOT so the casing does not change with the device locale.
 */
package app.ui.components2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette
import theme.Fonts
import java.util.Locale
import app.R
import androidx.compose.ui.text.font.FontWeight

val OutlinedButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.action_close).uppercase(Locale.ROOT),
        color = ColorPalette.primaryBlue,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = Fonts.main,
    )
}
