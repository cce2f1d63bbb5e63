package app.registration2

import androidx.activity.OnBackPressedCallback

class BackPressCallback : (OnBackPressedCallback) -> Unit {
    /**
     * Nothing here disables the callback, so it keeps intercepting every later press.
     */
    override fun invoke(p1: OnBackPressedCallback) {
        // Consumes back presses without any action.
    }
}
