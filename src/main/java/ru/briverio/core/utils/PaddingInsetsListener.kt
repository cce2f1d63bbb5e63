/*
 * Sets a view's padding to fixed base values plus the current insets of the chosen types, so
 * repeated dispatches do not add up. The insets are returned unconsumed.
 */
package ru.briverio.core.utils

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class PaddingInsetsListener(
    @WindowInsetsCompat.Type.InsetsType private val insetTypes: Int,
    private val paddingLeft: Int,
    private val paddingTop: Int,
    private val paddingRight: Int,
    private val paddingBottom: Int
) : OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        view: View,
        windowInsets: WindowInsetsCompat
    ): WindowInsetsCompat {
        windowInsets.getInsets(insetTypes).also {
            // Example: a base bottom padding of 8 with a bottom inset of 48 gives 56.
            view.setPadding(
                paddingLeft + it.left,
                paddingTop + it.top,
                paddingRight + it.right,
                paddingBottom + it.bottom,
            )
        }
        return windowInsets
    }
}
