/*
 * At the start of the show animation, makes the lock button visible at 40% alpha and 20% scale,
 * shifted 44 dp down, so the animation begins from that pose. The other callbacks do nothing.
 */
package record

import android.animation.Animator
import androidx.core.view.isVisible
import dimens.DensityUtils

class ButtonShowListener(val owner: SwipeState) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {
        owner.lockButton.isVisible = true
        val l = owner.lockButton
        l.alpha = 0.4f
        l.scaleX = 0.2f
        l.scaleY = 0.2f
        // dpToPx converts 44 dp to pixels for the current screen density.
        l.translationY = DensityUtils.dpToPx(44F)
    }
}
