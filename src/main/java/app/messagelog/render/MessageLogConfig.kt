/*
 * Holds the callbacks and style state a message log reads, all fixed when it is built from a
 * mutable Builder. Callers set only the Builder fields they need. Any callback left unset does
 * nothing, and the URL handler starts as NoOpUrlHandler, so every member can be called without
 * null checks.
 */
package app.messagelog.render

import app.chat.model.ChatItem
import app.conversation.NoOpUrlHandler
import app.conversation.UrlHandler
import app.messagelog.model.FieldContainer
import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.MessageAction

/**
 * Collection of callback configuration attributes for the MessageLogView
 */
internal class MessageLogConfig(builder: Builder) {

    /**
     * Gives a config where every callback does nothing and styleState is a default
     * MessageLogState.
     */
    constructor() : this(Builder())

    /**
     * Each value is read from the builder once, during construction, so later changes to the
     * Builder do not reach this config.
     */
    internal val onReplyActionClicked: (MessageAction.Reply) -> Unit = builder.onReplyActionClicked
    internal val onMessageSelected: (ChatItem.MessageContainer) -> Unit = builder.onMessageSelected
    internal val actionDispatcher: UrlHandler = builder.actionDispatcher
    internal val onFieldsSubmitted: (List<Field>, ChatItem.MessageContainer) -> Unit = builder.onFieldsSubmitted
    internal val onAnnounceChanged: (Boolean) -> Unit = builder.onAnnounceChanged
    internal val onFocusChanged: (FieldContainer, String) -> Unit = builder.onFocusChanged
    internal val onScrollChanged: (Boolean) -> Unit = builder.onScrollChanged
    internal val onRefresh: () -> Unit = builder.onRefresh
    internal val styleState: MessageLogState = builder.styleState

    /**
     * Set the fields you need, then pass the Builder to the MessageLogConfig constructor.
     */
    internal class Builder {
        internal var onReplyActionClicked: (MessageAction.Reply) -> Unit = defaultReplyAction
        internal var onMessageSelected: (ChatItem.MessageContainer) -> Unit = defaultMessageAction
        internal var actionDispatcher: UrlHandler = NoOpUrlHandler
        internal var onFieldsSubmitted: (List<Field>, ChatItem.MessageContainer) -> Unit = defaultFieldsAction
        internal var onAnnounceChanged: (Boolean) -> Unit = defaultAnnounceAction
        internal var onFocusChanged: (FieldContainer, String) -> Unit = defaultFocusAction
        /**
         * Takes the scroll-to-bottom flag and ignores it, like the shared defaults.
         */
        internal var onScrollChanged: (Boolean) -> Unit =
            object : (Boolean) -> Unit {
                override fun invoke(scrollToBottom: Boolean) {
                    /* no-op */
                }
            }
        internal var onRefresh: () -> Unit =
            object : () -> Unit {
                override fun invoke() { /* no-op */ }
            }

        /**
         * Starts with no entries, no scroll or announce request, and no colours set.
         */
        internal var styleState: MessageLogState = MessageLogState()
    }
}
