package errors

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Shows a screen's error (a string resource; -1 a general one) in a dialog; its button runs onDismiss. */
class ErrorHandler {
    fun onError(context: Context, res: Int, isReturned: Boolean, onDismiss: () -> Unit) {
        AlertDialog.Builder(context)
            .setMessage(if (res == -1) ru.briverio.login.R.string.default_internal_server_error else res)
            .setCancelable(isReturned)
            .setPositiveButton(android.R.string.ok) { _, _ -> onDismiss() }
            .show()
    }
}
