package ru.briverio.core.utils

import android.view.View

/** Hides the view as hideView does: GONE when gone is set, else INVISIBLE (keeps its space). */
fun View.setViewVisibleOrHidden(gone: Boolean) = hideView(gone)

/** Shows the view, or takes it out of the layout (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Hides the view: GONE frees its layout space, INVISIBLE keeps it. */
fun View.hide(gone: Boolean = true) {
    visibility = if (gone) View.GONE else View.INVISIBLE
}

/** Takes the view out of the layout (GONE), or shows it. */
fun View.setGone(gone: Boolean) = setVisible(!gone)

/** Shows the view. */
fun View.show() = setVisible(true)

/** Takes the view out of the layout (GONE) when hidden, or shows it. */
fun View.visibleOrHidden(hidden: Boolean) = setVisible(!hidden)
