package ru.briverio.core.utils

import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import app.favourites.ui.ShimmerPlaceholderBinder

class OneShotLayoutListener(
    private val layout: ConstraintLayout,
    private val action: ShimmerPlaceholderBinder
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Removed before running the action, so it fires only on the first layout pass.
        layout.viewTreeObserver.removeOnGlobalLayoutListener(this)
        action()
    }
}
