/*
 * Forwards each (uri, source) call to dispatchActionType, reordered as source, handler, uri.
 */
package app.messagelog.render

import app.conversation.UrlHandler

class ActionButtonHandler(
    private val actionHandler: UrlHandler
) : (String, String) -> Unit {
    override fun invoke(uri: String, source: String) {
        dispatchActionType(source, actionHandler, uri)
    }
}
