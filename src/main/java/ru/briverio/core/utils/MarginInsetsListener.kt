/*
 * Window-insets listener that sets a view's margins to fixed base margins plus the current insets
 * of the chosen types. Because the bases never change, repeated dispatches replace the margins
 * rather than add to them. The insets are returned unconsumed, so they still reach other
 * listeners.
 */
package ru.briverio.core.utils

import android.view.View
import android.view.ViewGroup
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class MarginInsetsListener(
    @WindowInsetsCompat.Type.InsetsType private val insetTypes: Int,
    private val marginLeft: Int,
    private val marginTop: Int,
    private val marginRight: Int,
    private val marginBottom: Int,
    private val view: View
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        windowInsets.getInsets(insetTypes).also {
            // Uses the view given at construction, not the callback's view parameter.
            val params = this.view.layoutParams as ViewGroup.MarginLayoutParams
            // Example: a base top margin of 16 with a top inset of 24 gives a margin of 40 on
            // every dispatch.
            params.setMargins(
                marginLeft + it.left,
                marginTop + it.top,
                marginRight + it.right,
                marginBottom + it.bottom
            )
            // Reassigning layoutParams makes the new margins take effect in the next layout.
            this.view.layoutParams = params
        }
        return windowInsets
    }
}
