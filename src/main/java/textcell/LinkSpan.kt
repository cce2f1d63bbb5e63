package textcell

import android.text.style.URLSpan
import android.view.View
import zendesk.ui.android.conversation.textcell.TextCellView

/**
 * Hands link clicks to the rendering's TextLinkClickHandler, or falls back to the default behaviour
 */
public class LinkSpan(private val textCellView: TextCellView, url: String) : URLSpan(url) {

    override fun onClick(widget: View) {
        // apply returns the non-null handler, so the default click runs only when no handler is
        // set.
        textCellView.c.onUrlClicked?.apply {
            invoke(url)
        } ?: super.onClick(widget)
    }
}
