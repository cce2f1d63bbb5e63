// Stands in for zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView of the Zendesk
// SDK v2 (messaging-android, not served), against the in-tree copy's list state: render() takes the screen's
// callbacks and state (s) and shows, through the kit's own updates, the header (title, description, close), the
// conversations in the list view (ConversationsListView: a cell each, tapped: onAction; a load-more row: onEvent; its
// end reached: onRefresh), a loading note, the retry message and the new-conversation button; the modal sheet (t)
// tells of a conversation that could not be created.
package zendesk.messaging.android.internal.conversationslistscreen

import android.content.Context
import android.graphics.Color
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.functions.Renderer
import compose.ui.internal.ModalSheet
import conversationslist.ConversationHeaderRenderingUpdate
import conversationslist.ConversationsListCallbacks
import conversationslist.ConversationsListRenderingUpdate
import conversationslist.CreateConversationState
import conversationslist.LoadingRenderingUpdate
import conversationslist.NewConversationButtonRenderingUpdate
import conversationslist.RetryErrorRenderingUpdate
import header.ConversationHeaderRendering
import loading.LoadingRendering
import newconversation.NewConversationButtonRendering
import retry.RetryErrorRendering
import zendesk.messaging.android.internal.conversationslistscreen.list.ConversationsListView

class ConversationsListScreenView(context: Context) : LinearLayout(context), Renderer<ConversationsListCallbacks> {

    /** The screen's callbacks and state, as the last render() left them. */
    var s: ConversationsListCallbacks = ConversationsListCallbacks()
        private set

    private val sheet = ModalSheet(context)
    private val title = TextView(context).apply { textSize = 20f; setTextColor(Color.BLACK) }
    private val description = TextView(context).apply { setTextColor(Color.DKGRAY) }
    private val list = ConversationsListView(context)
    private val status = TextView(context).apply { setTextColor(Color.DKGRAY) }
    private val newConversation = Button(context)

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.WHITE)
        setPadding(24, 24, 24, 24)
        addView(title)
        addView(description)
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(status)
        addView(newConversation)
    }

    override fun render(update: (ConversationsListCallbacks) -> ConversationsListCallbacks) {
        s = update(s)
        val header = ConversationHeaderRenderingUpdate(this).invoke(ConversationHeaderRendering())
        title.text = header.state.title
        description.text = header.state.description
        title.setOnClickListener { header.onDismiss() }
        list.render(ConversationsListRenderingUpdate(this))
        val loading = LoadingRenderingUpdate(this).invoke(LoadingRendering())
        val retry = RetryErrorRenderingUpdate(context, this).invoke(RetryErrorRendering())
        val failed = s.initialState.conversationsListState == conversationslist.ConversationsListState.FAILED_ENTRY_POINT
        status.text = when {
            loading.state.loading -> "Loading"
            failed -> retry.state.retryMessageText + " " + retry.state.retryButtonText
            else -> ""
        }
        status.setOnClickListener { if (failed) retry.onClick() }
        val button = NewConversationButtonRenderingUpdate(context, this).invoke(NewConversationButtonRendering())
        newConversation.text = button.state.buttonText
        newConversation.isEnabled = !button.state.loading
        newConversation.setOnClickListener { button.onClick() }
        if (s.initialState.createConversationState == CreateConversationState.FAILED) sheet.show() else sheet.dismiss()
    }

    companion object {
        /** The screen's modal sheet. */
        fun t(view: ConversationsListScreenView): ModalSheet = view.sheet
    }
}
