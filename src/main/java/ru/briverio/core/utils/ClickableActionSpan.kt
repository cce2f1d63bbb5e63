/*
 * Span that runs the given action when its text is clicked, keeping the default link styling.
 */
package ru.briverio.core.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableActionSpan(
    val action: () -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Defers to the base class.
        super.updateDrawState(ds)
    }
}
