/*
 * Wraps the given composable content in a Box that fills all available space, so the content is
 * laid out inside that full-size container.
 */
package app.signup.europe

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ScreenContentComposable(
    val content: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() = Box(modifier = Modifier.fillMaxSize()) {
        content()
    }
}
