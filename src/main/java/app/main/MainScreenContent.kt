package app.main

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The main screen's Compose content in the app's theme. */
@Composable
fun MainScreenContent(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
