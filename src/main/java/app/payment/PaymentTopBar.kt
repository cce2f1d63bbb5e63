/*
 * Builds a transparent top app bar whose navigation slot is a back-arrow button that calls onBack.
 * Its title slot is PaymentHeader. Both slots are taken from PaymentPreviewContents.
 */
package app.payment

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette

/**
 * TopAppBar is an experimental Material 3 API, so this opt-in is required to call it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PaymentTopBar(onBack: () -> Unit, modifier: Modifier = Modifier) {
    TopAppBar(
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBack) {
                PaymentPreviewContents.darkContent()
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            navigationIconContentColor = ColorPalette.subtitleGray,
            titleContentColor = ColorPalette.subtitleGray
        ),
        title = PaymentPreviewContents.lightContent
    )
}
