/*
 * Shows PaymentDetailsContent in a dialog that opts out of the platform default width. It passes
 * onDismissRequest as both the dismiss handler and onConfirm, onButtonClick as onDismiss, message
 * as subtitle and buttonText as message.
 */
package app.payment

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.payment.PaymentDetailsContent

@Composable
fun showAlertDialog(
    title: String,
    message: String,
    buttonText: String,
    onDismissRequest: () -> Unit,
    onButtonClick: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        PaymentDetailsContent(
            onConfirm = onDismissRequest,
            title = title,
            subtitle = message,
            onDismiss = onButtonClick,
            message = buttonText,
        )
    }
}
