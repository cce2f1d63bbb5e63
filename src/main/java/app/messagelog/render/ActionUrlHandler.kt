/*
 * Same forwarding as ActionButtonHandler: each (uri, source) call reaches dispatchActionType as
 * source, handler, uri.
 */
package app.messagelog.render

import app.conversation.UrlHandler

class ActionUrlHandler(
    private val actionHandler: UrlHandler
) : (String, String) -> Unit {
    override fun invoke(uri: String, source: String) {
        dispatchActionType(source, actionHandler, uri)
    }

}
