package screens

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** An information dialog shown while [show] is true: the title, the text and one button that closes it. */
@Composable
fun InfoDialog(show: Boolean, onDismiss: () -> Unit, text: String, @StringRes title: Int, @StringRes button: Int) {
    if (!show) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(button)) } },
        title = { Text(stringResource(title)) },
        text = { Text(text) }
    )
}
