package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's outlined button: a bordered button around the given content. */
@Composable
fun AppOutlinedButton(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    contentPadding: PaddingValues,
    content: @Composable () -> Unit
) {
    OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled, contentPadding = contentPadding) {
        content()
    }
}
