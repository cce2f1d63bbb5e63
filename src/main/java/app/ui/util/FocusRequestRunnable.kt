/*
 * Sends a focused accessibility event for the given layout, then requests focus on it as though
 * from touch.
 */
package app.ui.util

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.LinearLayout

class FocusRequestRunnable(view: LinearLayout) : Runnable {

    private val view: View = view

    override fun run() {

        view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)

        view.requestFocusFromTouch()

    }
}
