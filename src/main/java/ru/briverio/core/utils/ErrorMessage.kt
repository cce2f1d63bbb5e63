package ru.briverio.core.utils

import android.app.Activity
import android.view.ViewGroup
import ru.briverio.core.utils.showSnackbar

/** An error's message at the foot of the screen. */
fun Activity.showErrorMessage(message: String) {
    findViewById<ViewGroup>(android.R.id.content)?.showSnackbar(message)
}
