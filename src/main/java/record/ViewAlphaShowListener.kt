/*
 * At animation start, makes the view visible with alpha 0, so a fade-in begins from fully
 * transparent rather than from whatever alpha the view had before.
 */
package record

import android.animation.Animator
import android.view.View
import androidx.core.view.isVisible

class ViewAlphaShowListener(val view: View) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        view.isVisible = true
        view.alpha = 0f
    }
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
}
