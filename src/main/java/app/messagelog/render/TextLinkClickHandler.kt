/*
 * Forwards the tapped link string unchanged to the TextLinkListener.
 */
package app.messagelog.render

import app.quickreply.render.TextLinkListener

class TextLinkClickHandler(
    private val onTextClick: TextLinkListener
) : (String) -> Unit {
    override fun invoke(it: String) {
        onTextClick(it)
    }
}
