/*
 * Sets the label to GONE once its hide animation ends, so the label no longer takes layout space.
 * The other callbacks do nothing.
 */
package record

import android.animation.Animator
import androidx.core.view.isVisible

class LabelHideListener(val owner: SwipeState) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        owner.label.isVisible = false
    }
}
