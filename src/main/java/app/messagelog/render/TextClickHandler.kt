/*
 * Ignores the tapped string and calls onClick with the captured message.
 */
package app.messagelog.render

import app.chat.model.ChatItem

class TextClickHandler(
    private val message: ChatItem.MessageContainer,
    private val onClick: (ChatItem.MessageContainer) -> Unit
) : (String) -> Unit {
    override fun invoke(it: String) {
        onClick(message)
    }
}
