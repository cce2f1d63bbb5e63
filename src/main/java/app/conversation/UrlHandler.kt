package app.conversation

import app.action.ActionType

/** Opens a url the user tapped in the chat; source says what it came from. */
fun interface UrlHandler {
    fun handleUrl(url: String, source: ActionType)
}
