package app.dialogs

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A dialog holding only a spinner, shown while a screen waits (the stretch screen's loading: StretchVisibilityHandler). */
class ProgressDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
    }
}
