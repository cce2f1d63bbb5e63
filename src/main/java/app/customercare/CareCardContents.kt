/*
 * Defines a fixed card body as a BoxScope lambda so it can be passed straight to Box, as
 * CareCardPreview does. The body is a full-width row holding a localized title and a 24dp icon at
 * the end, both vertically centered.
 */
package app.customercare

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFontFamily
import app.theme.ColorPalette

/**
 * Card contents with title and icon.
 */
val CardContent: @Composable BoxScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text all the width left after the icon, so a long title wraps
        // instead of pushing the icon out of the row.
        Text(
            text = stringResource(R.string.ardp_customercare_cat_clarification_customercare),
            color = ColorPalette.accentOrange,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily,
            lineHeight = 36.sp,
            modifier = Modifier.weight(1f)
        )

        // A null contentDescription marks the icon as decorative, so only the title is announced.
        Icon(
            painter = painterResource(R.drawable.ic_customercare_cat_clarification),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
