/*
 * Shows a dialog with an optional title, a message and one button; the button and any outside
 * dismissal both call the same callback.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

object MessageDialogs {
    @Composable
    fun showMessageDialog(
        show: Boolean,
        onDismissRequest: () -> Unit,
        message: String,
        title: Int?,
        buttonText: Int
    ) {
        // When show is false nothing is composed, so callers open and close the dialog through
        // this flag.
        if (!show) return
        // Title and button text are string resource ids, and a null title leaves out its Text.
        val titleText = title?.let { stringResource(id = it) }
        val buttonLabel = stringResource(id = buttonText)
        // usePlatformDefaultWidth is off, so the content decides the dialog width.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            Column {
                titleText?.let { Text(text = it) }
                Text(text = message)
                TextButton(onClick = onDismissRequest) {
                    Text(text = buttonLabel)
                }
            }
        }
    }
}
