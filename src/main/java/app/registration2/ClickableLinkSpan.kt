/*
 * A clickable text span that runs action on tap and draws its text in linkColor.
 */
package app.registration2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickableLinkSpan(private val action: () -> Unit, private val linkColor: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Keeps the default span styling, and only the color is replaced after it.
        super.updateDrawState(ds)
        ds.color = linkColor
    }
}
