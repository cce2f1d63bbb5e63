/*
 * At the start of the label's show animation, makes it visible but fully transparent and 16 dp
 * above its resting position. The animation begins from that pose.
 */
package record

import android.animation.Animator
import androidx.core.view.isVisible
import dimens.DensityUtils

class LabelShowListener(val owner: SwipeState) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {
        owner.label.isVisible = true
        owner.label.alpha = 0f
        owner.label.translationY = DensityUtils.dpToPx(-16F)
    }
}
