/*
 * Takes a text cell rendering and returns a new one, rebuilt from its builder. Only the state is
 * replaced, by running it through TextCellStateUpdate for the given view, colour override and
 * message.
 */
package app.messagelog.render

import app.chat.model.ChatItem
import textcell.TextCellRendering
import zendesk.ui.android.conversation.textcell.TextCellView

class TextCellBinder(
    private val textCellView: TextCellView,
    private val colorOverride: Int?,
    private val messageContainer: ChatItem.MessageContainer,
) :
    (TextCellRendering) -> TextCellRendering {
    override fun invoke(textCellRendering: TextCellRendering): TextCellRendering {
        val builder = textCellRendering.toBuilder()
        builder.state = TextCellStateUpdate(textCellView, colorOverride, messageContainer)(builder.state)
        return TextCellRendering(builder)
    }
}
