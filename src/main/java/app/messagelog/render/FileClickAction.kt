package app.messagelog.render

import zendesk.conversationkit.android.model.MessageContent

/**
 * An action which handles a file's clicking
 */
internal class FileClickAction(
    private val onFileClick: (String) -> Unit,
    private val file: MessageContent.File
) : () -> Unit {
    override fun invoke() {
        // Passes file.d on every click, whatever the delivery status.
        onFileClick(file.d)
    }
}
