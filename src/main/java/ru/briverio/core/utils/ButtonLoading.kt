package ru.briverio.core.utils

import android.widget.Button
import com.github.razir.progressbutton.hideProgress

/** Ends showButtonLoading: the progress goes, the button takes taps again and shows the label its layout keeps in its tag. */
fun Button.hideButtonLoading() {
    isEnabled = true
    hideProgress(tag as? String)
}
