package ru.briverio.core.utils

import android.app.Activity
import android.app.AlertDialog
import android.widget.ProgressBar

/** Shows a cancelable dialog holding a progress spinner (written from its callers; no file of the tree held it). */
fun Activity.showLoadingDialog() {
    AlertDialog.Builder(this).setView(ProgressBar(this)).setCancelable(true).show()
}
