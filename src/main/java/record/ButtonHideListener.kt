/*
 * When the hide animation ends, removes the lock button from layout (GONE) and resets the
 * lock-stop view's progress to zero. The view is redrawn only when the progress actually changes.
 */
package record

import android.animation.Animator
import androidx.core.view.isVisible

class ButtonHideListener(val owner: SwipeState) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        owner.lockButton.isVisible = false
        // Skipping the reset when progress is already 0 avoids a needless invalidate.
        if (owner.lockStopView.progress != 0f) {
            val lockStopView = owner.lockStopView
            lockStopView.progress = 0f
            lockStopView.invalidate()
        }
    }
}
