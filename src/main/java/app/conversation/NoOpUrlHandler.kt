package app.conversation

import app.action.ActionType

/** The UrlHandler a rendering has until one is set: it opens nothing. */
object NoOpUrlHandler : UrlHandler {
    override fun handleUrl(url: String, source: ActionType) = Unit
}
