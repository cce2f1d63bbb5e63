package ru.briverio.core.utils

import androidx.fragment.app.Fragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** A confirm dialog with a title and two rows of text: confirming runs [onConfirm], cancelling [onCancel]. */
fun Fragment.show2RowsConfirmDialog(
    title: String,
    message: String,
    buttonText: String,
    onCancel: () -> Unit,
    description: String,
    onConfirm: () -> Unit,
) {
    MaterialAlertDialogBuilder(requireContext())
        .setTitle(title)
        .setMessage("$message\n$description")
        .setPositiveButton(buttonText) { _, _ -> onConfirm() }
        .setOnCancelListener { onCancel() }
        .show()
}
