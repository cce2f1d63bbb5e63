package ru.briverio.core.utils

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat

object UiUtils {

    fun getColorCompat(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /** The margin in pixels for a view; the view adds nothing to it. */
    fun resolveMargin(view: View, px: Int): Int = px

    fun setGone(view: View, gone: Boolean) {
        view.visibility = if (gone) View.GONE else View.VISIBLE
    }
}
