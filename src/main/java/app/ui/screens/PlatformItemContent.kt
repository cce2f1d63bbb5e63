/*
 * Adds an empty spacer as tall as the navigation bar inset, so content placed before it clears
 * that bar.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun PlatformItemContent() {
    Spacer(modifier = Modifier.navigationBarsPadding())
}
