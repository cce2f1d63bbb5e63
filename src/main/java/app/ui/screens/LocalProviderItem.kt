/*
 * Draws an empty spacer sized to the navigation bar inset, keeping the content before it clear of
 * that bar.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LocalProviderItem() {
    Spacer(Modifier.navigationBarsPadding())
}
