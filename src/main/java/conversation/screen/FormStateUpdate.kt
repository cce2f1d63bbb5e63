/*
 * Refreshes the message log state from the conversation state in view.a, replacing its message
 * list, displayed forms, announce flag and theme colors. It decides whether to scroll to the
 * bottom by comparing the old list in the incoming state with the new one.
 */
package conversation.screen

import app.messagelog.render.MessageLogState
import app.chat.model.ChatItem
import app.chat.model.LoadMoreStatus
import app.chat.model.MessageDirection
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

class FormStateUpdate(
    private val view: ConversationScreenView,
) : (MessageLogState) -> MessageLogState {
    override fun invoke(state: MessageLogState): MessageLogState {
        val conversationState = view.a.conversationState
        val messageLogEntryList = conversationState.messageLog
        val themeColor = conversationState.colorTheme

        // A last entry that is not a message container gives false.
        val isAppendOperation =
            messageLogEntryList.isNotEmpty() &&
                (messageLogEntryList.last() as? ChatItem.MessageContainer)?.direction == MessageDirection.OUTBOUND
        val isAppendOperationWithQuickReplyItem =
            messageLogEntryList.isNotEmpty() && messageLogEntryList.last() is ChatItem.QuickReply

        // Any of the three pagination statuses counts, so a change in size while older pages load
        // does not trigger a scroll.
        val isRemoteTyping = when (view.a.conversationState.loadMoreStatus) {
            LoadMoreStatus.PAGINATION_IN_PROGRESS -> true
            LoadMoreStatus.PAGINATION_STARTED -> true
            LoadMoreStatus.PAGINATION_SUCCESS -> true
            else -> false
        }

        // Example: an old list of 10 and a new list of 11 that ends in an outbound message scrolls
        // unless pagination is active. An empty old list, or a start from a notification, scrolls
        // regardless.
        val shouldScrollToBottom = state.messageLogEntryList.isEmpty() ||
            view.a.conversationState.isStartedFromNotification ||
            (
                !isRemoteTyping &&
                    state.messageLogEntryList.size != messageLogEntryList.size &&
                    (isAppendOperation || isAppendOperationWithQuickReplyItem)
                )

        return state.copy(
            messageLogEntryList = messageLogEntryList,
            mapOfDisplayedFields = view.a.conversationState.mapOfDisplayedForms,
            isAnnounce = view.a.conversationState.shouldAnnounceMessage,
            backgroundColor = themeColor?.messageColor,
            foregroundColor = themeColor?.actionColor,
            foregroundAlternateColor = themeColor?.onActionColor,
            highlightColor = themeColor?.notifyColor,
            iconColor = themeColor?.iconColor,
            messageTextColor = themeColor?.onMessage,
            shouldScrollToBottom = shouldScrollToBottom,
        )
    }
}
