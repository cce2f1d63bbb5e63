/*
 * Holds an immutable snapshot of the conversation screen: its ConversationScreenState, the
 * callbacks the screen invokes on user actions, and the UrlHandler for links. Each property is
 * read once from a Builder when the instance is made, so changing that Builder afterwards leaves
 * an existing rendering untouched. A fresh Builder supplies no-op lambdas, NoOpUrlHandler,
 * MessageLogDefaults actions and a default ConversationScreenState, so a callback left unset does
 * nothing or falls back to those defaults instead of being null.
 */
package conversation.screen

import app.chat.model.MessageLogEntry
import app.conversation.NoOpUrlHandler
import app.conversation.UrlHandler
import app.form.FieldQuestion
import app.messagelog.render.MessageLogDefaults
import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.MessageAction

/**
 * Data required for rendering the conversation screen, created from a [Builder].
 */
internal class ConversationRendering(builder: Builder) {
    val onFormFocusChanged: (Boolean) -> Unit = builder.onFormFocusChanged

    val onBackButtonClicked: () -> Unit = builder.onBackButtonClicked

    val onSendButtonClicked: (String) -> Unit = builder.onSendButtonClicked

    val onAttachButtonClicked: (Int) -> Unit = builder.onAttachButtonClicked

    val onReplyActionSelected: (MessageAction.Reply) -> Unit = builder.onReplyActionSelected

    val onFailedMessageClicked: (MessageLogEntry.MessageContainer) -> Unit = builder.onFailedMessageClicked

    val onRetryConnectionClicked: () -> Unit = builder.onRetryConnectionClicked

    val uriHandler: UrlHandler = builder.uriHandler

    val onFormCompleted: (List<Field>, MessageLogEntry.MessageContainer) -> Unit = builder.onFormCompleted

    val onTyping: () -> Unit = builder.onTyping

    val onMessageComposerTextChanged: (String) -> Unit = builder.onMessageComposerTextChanged

    val onDeniedPermissionActionClicked: () -> Unit = builder.onDeniedPermissionActionClicked

    val onDeniedPermissionDismissed: () -> Unit = builder.onDeniedPermissionDismissed

    val onFormDisplayedFieldsChanged: (FieldQuestion, String) -> Unit = builder.onFormDisplayedFieldsChanged

    val onLoadMoreMessages: (Double) -> Unit = builder.onLoadMoreMessages

    val onRetryLoadMoreClicked: (Double) -> Unit = builder.onRetryLoadMoreClicked

    val state: ConversationScreenState = builder.state

    /**
     * Yields a rendering with every Builder default, which ConversationRenderingUpdater can take
     * as its current rendering.
     */
    constructor() : this(Builder())

    /**
     * Mutable counterpart read by the primary constructor; every var is non-null and has a
     * default, so a caller sets only the callbacks it cares about.
     */
    class Builder {
        var onFormFocusChanged: (Boolean) -> Unit = {}

        var onBackButtonClicked: () -> Unit = {}

        var onAttachButtonClicked: (Int) -> Unit = {}

        var onSendButtonClicked: (String) -> Unit = {}

        var uriHandler: UrlHandler = NoOpUrlHandler

        var onReplyActionSelected: (MessageAction.Reply) -> Unit =
            MessageLogDefaults.defaultReplyAction

        var onFailedMessageClicked: (MessageLogEntry.MessageContainer) -> Unit =
            MessageLogDefaults.defaultMessageAction

        var onRetryConnectionClicked: () -> Unit =
            MessageLogDefaults.defaultNoOpAction

        var onFormCompleted: (List<Field>, MessageLogEntry.MessageContainer) -> Unit =
            MessageLogDefaults.defaultFieldsAction

        var onTyping: () -> Unit = {}

        var onMessageComposerTextChanged: (String) -> Unit = {}

        var onDeniedPermissionActionClicked: () -> Unit = {}

        var onDeniedPermissionDismissed: () -> Unit = {}

        var state: ConversationScreenState = ConversationScreenState()

        // The two-argument lambda ignores both values, so displayed-field changes are dropped
        // unless a handler is assigned.
        var onFormDisplayedFieldsChanged: (FieldQuestion, String) -> Unit = { _, _ -> }

        var onLoadMoreMessages: (Double) -> Unit = {}

        var onRetryLoadMoreClicked: (Double) -> Unit = {}
    }
}
