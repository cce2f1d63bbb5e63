/*
 * Produces a new message log config. It copies the current handlers and state, refreshes the state
 * through FormStateUpdate, then replaces the handlers with those from view.a plus new
 * LoadMoreListener and RetryLoadMoreListener instances bound to the same view.
 */
package conversation.screen

import app.messagelog.render.MessageLogConfig
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

class MessageLogRenderingUpdate(
    private val view: ConversationScreenView,
) : (MessageLogConfig) -> MessageLogConfig {
    override fun invoke(messageLogRendering: MessageLogConfig): MessageLogConfig {
        // start from the values of the current rendering
        val builder = MessageLogConfig.Builder()
        builder.onReplyActionSelected = messageLogRendering.onReplyActionSelected
        builder.onFailedMessageClicked = messageLogRendering.onFailedMessageClicked
        builder.uriHandler = messageLogRendering.uriHandler
        builder.onFormFocusChangedListener = messageLogRendering.onFormFocusChangedListener
        builder.onFormDisplayedFieldsChanged = messageLogRendering.onFormDisplayedFieldsChanged
        builder.onLoadMoreListener = messageLogRendering.onLoadMoreListener
        builder.onRetryLoadMoreClickedListener = messageLogRendering.onRetryLoadMoreClickedListener
        builder.state = messageLogRendering.state

        // The state is updated before the handlers are reassigned, but the order does not change
        // the result, because FormStateUpdate reads only view.a and the state.
        builder.state = FormStateUpdate(view).invoke(builder.state) // update the contents of the message log

        builder.onReplyActionSelected = view.a.onReplyActionSelected
        builder.onFailedMessageClicked = view.a.onFailedMessageClicked
        builder.uriHandler = view.a.uriHandler
        // onFormCompleted is not copied from the incoming config, so it comes only from view.a.
        builder.onFormCompleted = view.a.onFormCompleted
        builder.onFormFocusChangedListener = view.a.onFormFocusChangedListener
        builder.onFormDisplayedFieldsChanged = view.a.onFormDisplayedFieldsChanged
        builder.onLoadMoreListener = LoadMoreListener(view)
        builder.onRetryLoadMoreClickedListener = RetryLoadMoreListener(view)
        return MessageLogConfig(builder)
    }
}
