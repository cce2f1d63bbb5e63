/*
 * When the timer's hide animation ends, sets the timer view to GONE, stops it and zeroes its base
 * time, so no running state remains while it is hidden.
 */
package record

import android.animation.Animator
import androidx.core.view.isVisible

class TimerHideListener(val owner: SwipeState) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        owner.timerView.isVisible = false
        val timerView = owner.timerView
        timerView.isRunning = false
        timerView.baseTime = 0L
    }
}
