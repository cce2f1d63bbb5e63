/*
 * Makes the hint view visible as soon as its animation starts, so the animation plays on a shown
 * view. The other callbacks do nothing.
 */
package record

import android.animation.Animator
import androidx.core.view.isVisible

class HintShowListener(val owner: SwipeState) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) { owner.hintView.isVisible = true }
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
}
