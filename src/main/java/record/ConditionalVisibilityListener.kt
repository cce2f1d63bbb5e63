/*
 * Controls the root view's visibility around an animation. When showOnStart is set, it shows the
 * view at the start. When staysVisible is false, it makes the view INVISIBLE at the end, so the
 * view still keeps its layout space.
 */
package record

import android.animation.Animator
import android.view.View
import androidx.core.view.isVisible

class ConditionalVisibilityListener(
    val staysVisible: Boolean,
    val owner: SwipeState,
    val showOnStart: Boolean
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) { if (showOnStart) owner.rootView.isVisible = true }
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) { if (!staysVisible) owner.rootView.visibility = View.INVISIBLE }
}
