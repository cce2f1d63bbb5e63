package ru.briverio.core.utils

import android.widget.Button
import com.github.razir.progressbutton.hideProgress

/** Ends showButtonLoading: the progress goes, the button takes taps again. */
fun Button.hideButtonLoading() {
    isEnabled = true
    hideProgress()
}
