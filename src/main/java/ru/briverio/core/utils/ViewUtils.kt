package ru.briverio.core.utils

import android.view.View

/** Visibility helpers of the older screens: setVisible shows a view (or hides it on false), hide takes it out of the layout. */
object ViewUtils {
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }
}
