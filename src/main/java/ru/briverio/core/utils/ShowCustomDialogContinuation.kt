/*
 * Suspends for the given number of milliseconds, then dismisses the dialog on the main thread if
 * it is still showing.
 */
package ru.briverio.core.utils

import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun CoroutineScope.showCustomDialogContinuation(
    delay: Long,
    dialog: AlertDialog
) {
    delay(delay)
    // launch returns without waiting for the dismissal to run.
    launch(Dispatchers.Main) {
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
