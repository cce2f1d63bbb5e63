// Stands in for zendesk.messaging.android.internal.conversationscreen.ConversationScreenView of the Zendesk SDK v2
// (messaging-android, not served), against the in-tree copy's screen state: the header (title, description), the
// message log (per message: who wrote it, the kit's cell for its content (text, image or file), a note while it is
// pending or when it failed; the urls its cells hand on go to urlHandler) and the
// composer (a text field that tells its text and the typing as they change, with its send button, which hands the
// text on and clears the field).
package zendesk.messaging.android.internal.conversationscreen

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.chat.model.ChatItem
import app.chat.model.MessageDirection
import app.action.ActionType
import app.conversation.NoOpUrlHandler
import app.conversation.UrlHandler
import app.conversation.integration.DeliveryStatus
import app.mediacell.CellView
import app.messagelog.render.FileCellRenderer
import app.messagelog.render.ImageCellRenderingUpdate
import app.messagelog.render.TextCellRenderingUpdate
import conversation.screen.ConversationScreenState
import filecell.FileCellView
import zendesk.conversationkit.android.model.MessageContent
import zendesk.messaging.android.internal.R
import zendesk.ui.android.conversation.textcell.TextCellView

class ConversationScreenView(context: Context) : LinearLayout(context) {

    /** Told the composer's text when send is tapped. */
    var onSendButtonClicked: (String) -> Unit = {}

    var onMessageComposerTextChanged: (String) -> Unit = {}

    var onTyping: () -> Unit = {}

    /** Opens the urls the cells hand on: a text's links and actions, a tapped image or file. */
    var urlHandler: UrlHandler = NoOpUrlHandler

    private val title = TextView(context).apply { textSize = 20f; setTextColor(Color.BLACK) }
    private val description = TextView(context).apply { setTextColor(Color.DKGRAY) }
    private val messageLog = LinearLayout(context).apply { orientation = VERTICAL }
    private val scroll = ScrollView(context).apply { addView(messageLog) }
    val composer = EditText(context).apply { hint = "Message" }
    /** Enabled once a conversation is shown: before that the kit has no conversation to send the text to. */
    val sendButton = Button(context).apply { text = "Send"; isEnabled = false }

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        setPadding(24, 24, 24, 24)
        addView(title)
        addView(description)
        addView(scroll, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(LinearLayout(context).apply {
            addView(composer, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(sendButton)
        })
        composer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                onMessageComposerTextChanged(s.toString())
                if (s.isNotEmpty()) onTyping()
            }
        })
        sendButton.setOnClickListener {
            val text = composer.text.toString().trim()
            if (text.isNotEmpty()) {
                composer.setText("")
                onSendButtonClicked(text)
            }
        }
    }

    fun render(state: ConversationScreenState) {
        title.text = state.title
        description.text = state.description
        sendButton.isEnabled = state.conversation != null
        messageLog.removeAllViews()
        state.messageLog.filterIsInstance<ChatItem.MessageContainer>().forEach { item ->
            val outbound = item.direction == MessageDirection.OUTBOUND
            val note = when (item.status) {
                DeliveryStatus.PENDING -> "Sending…"
                DeliveryStatus.FAILED -> "Not sent"
                DeliveryStatus.SENT -> null
            }
            item.label?.let { messageLog.addView(TextView(context).apply { this.text = it; setTextColor(Color.GRAY) }) }
            // Each message is a cell of the kit for its content, its state set by the kit's rendering updates.
            val cell = when (val content = item.message.g) {
                is MessageContent.Image -> CellView(context).apply {
                    val bubble = context.getColor(if (outbound) R.color.zuia_color_outbound_message_bubble else R.color.zuia_color_inbound_message_bubble)
                    render(ImageCellRenderingUpdate(content, messageLog, item, this, bubble, bubble, null, null, urlHandler))
                }
                is MessageContent.File -> FileCellView(context).apply {
                    render(FileCellRenderer(null, this, item, null, content) { url -> urlHandler.handleUrl(url, ActionType.FILE) })
                }
                else -> TextCellView(context).apply {
                    render(TextCellRenderingUpdate(item, this, null, Color.GRAY, null, null, {}, {}, urlHandler))
                }
            }
            messageLog.addView(cell, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                gravity = if (outbound) Gravity.END else Gravity.START
                topMargin = 8
            })
            note?.let { messageLog.addView(TextView(context).apply { this.text = it; setTextColor(Color.GRAY) }) }
        }
        state.error?.let { messageLog.addView(TextView(context).apply { text = "Chat unavailable"; setTextColor(Color.RED) }) }
        scroll.post { scroll.fullScroll(FOCUS_DOWN) }
    }
}
