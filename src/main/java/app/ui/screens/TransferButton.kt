package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppColors

@Suppress("UNCHECKED_CAST")
@Composable
internal fun TransferButton(
    enabled: Boolean,
    onTransferClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The button is at least 52dp tall and fills the width. enabled is also passed to the label,
    // so the text is styled differently when the button is disabled.
    Button(
        onClick = onTransferClick,
        modifier = modifier.heightIn(min = 52.dp).fillMaxWidth(1f),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.buttonBackground),
        // A Kotlin cast of the lambda object to a function type checks its arity and fails; the
        // remembered lambda is invoked inside the content with the current composer instead.
        content = { rememberComposableLambda(
            1939127620,
            true,
            ButtonTextContent(enabled)
        ).invoke(this, currentComposer, 0) }
    )
}
