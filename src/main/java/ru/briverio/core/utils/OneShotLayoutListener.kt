/*
 * Runs the action once, on the first global layout after registration.
 */
package ru.briverio.core.utils

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout

class OneShotLayoutListener(
    private val layout: ConstraintLayout,
    private val action: () -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removes itself before acting, so later layout passes cannot run the action again.
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        action()
    }
}
