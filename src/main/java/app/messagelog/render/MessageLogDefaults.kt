/*
 * Shared do-nothing implementations of the callback types MessageLogConfig.Builder holds. Each is
 * a function-typed value backed by an anonymous object that ignores its arguments. A builder field
 * can therefore start with a real callback, and invoking it is always harmless.
 */
package app.messagelog.render

import app.chat.model.ChatItem
import app.chat.model.ChatItem.MessageContainer
import app.messagelog.model.FieldContainer
import zendesk.conversationkit.android.model.Field
import zendesk.conversationkit.android.model.MessageAction

/**
 * Default no-op callbacks used by MessageLogConfig.Builder.
 */
internal val defaultReplyAction: (MessageAction.Reply) -> Unit =
    object : (MessageAction.Reply) -> Unit {
        override fun invoke(reply: MessageAction.Reply) {
            /* no-op */
        }
    }

/**
 * The declared type uses ChatItem.MessageContainer and the object uses the imported
 * MessageContainer; both name the same type.
 */
internal val defaultMessageAction: (ChatItem.MessageContainer) -> Unit =
    object : (MessageContainer) -> Unit {
        override fun invoke(messageContainer: MessageContainer) {
            /* no-op */
        }
    }

internal val defaultFieldsAction: (List<Field>, MessageContainer) -> Unit =
    object : (List<Field>, MessageContainer) -> Unit {
        override fun invoke(
            fields: List<Field>,
            messageContainer: MessageContainer,
        ) {
            /* no-op */
        }
    }

internal val defaultNoOpAction: () -> Unit =
    object : () -> Unit {
        override fun invoke() { /* no-op */ }
    }

/**
 * Ignores the new flag; the Builder starts onAnnounceChanged with this.
 */
internal val defaultAnnounceAction: (Boolean) -> Unit =
    object : (Boolean) -> Unit {
        override fun invoke(value: Boolean) { /* no-op */ }
    }

/**
 * Ignores both the field container and the text; the Builder starts onFocusChanged with this.
 */
internal val defaultFocusAction: (FieldContainer, String) -> Unit =
    object : (FieldContainer, String) -> Unit {
        override fun invoke(
            fieldContainer: FieldContainer,
            text: String,
        ) { /* no-op */ }
    }
