/*
 * Provides view helpers: a 200 ms text-colour blend, a fade in or out of a view driven by bit
 * flags, and showing the soft keyboard on a view once it has been laid out.
 */
package app.common3

import android.animation.ValueAnimator
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

const val DURATION_TEXT_COLOR_ANIMATION = 200L

fun TextView.animateTextColor(color: Int) {
    ValueAnimator
        .ofArgb(currentTextColor, color)
        .apply {
            duration = DURATION_TEXT_COLOR_ANIMATION
            // Each animation frame applies the interpolated ARGB colour, so the text blends from
            // its current colour to the target.
            addUpdateListener { animator -> setTextColor(animator.animatedValue as Int) }
            start()
        }
}

fun View.setVisibleAnimated(flags: Int, value: Boolean) {
    // flags is a bitmask. For example, flags 6 sets both bits, which gives a 300 ms fade with no
    // start delay.
    fun isOnFlag(outgoingFlag: Int): Boolean = (flags and outgoingFlag) != 0

    // bit 2 selects the longer animation
    val duration =
        if (isOnFlag(2)) 300L
        else 200L

    // bit 4 starts the fade-in without delay
    val delay =
        if (isOnFlag(4)) 0L
        else 200L

    if (value) {
        // Alpha is reset to 0 before the view becomes visible, so the fade always starts from
        // transparent. Hiding sets GONE only when its fade ends.
        alpha = 0.0f
        visibility = View.VISIBLE
        animate().alpha(1.0f).setStartDelay(delay).setDuration(duration)
    } else animate()
        .alpha(0.0f)
        .setStartDelay(0L)
        .setDuration(duration)
        .withEndAction { visibility = View.GONE }
}

infix fun Fragment.showKeyboardOn(view: View) {
    lifecycleScope.launch {
        // Polls every 100 ms and requests focus only after layout. The loop stops if the
        // fragment's lifecycle scope is cancelled.
        while (!view.isLaidOut) delay(100)

        view.requestFocus()
        (ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java) as InputMethodManager).showSoftInput(
            view,
            0
        )
    }
}
