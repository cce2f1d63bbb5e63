package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the view by the insets of [typeMask] on top of its own padding, taken on the first call so
 * repeated insets do not add up.
 */
class PaddingTagListener(private val typeMask: Int) : OnApplyWindowInsetsListener {
    private var initial: IntArray? = null

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val start = initial ?: intArrayOf(v.paddingLeft, v.paddingTop, v.paddingRight, v.paddingBottom).also { initial = it }
        val bars = insets.getInsets(typeMask)
        v.setPadding(start[0] + bars.left, start[1] + bars.top, start[2] + bars.right, start[3] + bars.bottom)
        return insets
    }
}
