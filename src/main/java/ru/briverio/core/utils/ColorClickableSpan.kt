/*
 * Span whose click does nothing; it draws its text in the given color and keeps the default link
 * styling when the color is null.
 */
package ru.briverio.core.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ColorClickableSpan(
    private val color: Int?
) : ClickableSpan() {

    override fun onClick(widget: View) {
        // No-op
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        color?.also {
            ds.color = it
        }
    }
}
