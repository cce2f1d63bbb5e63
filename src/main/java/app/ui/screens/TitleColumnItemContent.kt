/*
 * Shows a fixed string resource centered both ways inside a box that spans the full width and the
 * lazy list's viewport height, so the message sits in the middle of the visible area.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppFonts

/**
 * Declared on LazyItemScope because fillParentMaxHeight exists only there, so this can be called
 * only from inside a lazy list item.
 */
@Composable
fun LazyItemScope.TitleColumnItemContent() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillParentMaxHeight(),
    ) {
        Text(
            text = stringResource(id = 2132018568),
            modifier = Modifier.align(Alignment.Center),
            color = AppColors.textSecondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )
    }
}
