/*
 * Clickable text span that forwards taps to a callback and can recolor the linked text.
 */
package ui.spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Span that makes text clickable and optionally recolors it.
 */
class ActionClickableSpan(
    private val action: () -> Unit,
    private val textColor: Int? = null
) : ClickableSpan() {

    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(textPaint: TextPaint) {
        // The super call applies the default link styling first; a non-null textColor then
        // replaces only the color.
        super.updateDrawState(textPaint)
        textColor?.let { textPaint.color = it }
    }
}
