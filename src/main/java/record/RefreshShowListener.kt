/*
 * At the start of the show animation, makes the refresh view visible at 40% alpha and sets its
 * indicator's circle to 24 dp in pixels for the current density, before any frame is drawn.
 */
package record

import android.animation.Animator
import androidx.core.view.isVisible
import dimens.DensityUtils

class RefreshShowListener(val owner: SwipeState) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {
        owner.refreshView.isVisible = true
        owner.refreshView.alpha = 0.4f
        owner.refreshIndicator.setCircleDiameter(DensityUtils.dpToPx(24F))
    }
}
