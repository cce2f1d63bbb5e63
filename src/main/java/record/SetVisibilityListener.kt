/*
 * Applies a given visibility constant to a view when an animation ends, then runs the optional
 * callback. Because of that order, the callback already sees the new visibility.
 */
package record

import android.animation.Animator
import android.view.View

class SetVisibilityListener(
    val view: View,
    val visibility: Int,
    val onEnd: (() -> Unit)?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        view.visibility = visibility
        onEnd?.invoke()
    }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
