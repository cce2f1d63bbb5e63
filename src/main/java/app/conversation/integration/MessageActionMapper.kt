/*
 * Turns action DTOs into typed MessageAction values for toMessage, which drops the nulls returned
 * for unrecognised types. The DTO's b selects the subtype by matching it against MessageActionType
 * values. Missing optional strings, flags and numbers are replaced with empty strings, false and
 * zero, so every action can be built.
 */
package app.conversation.integration

import zendesk.conversationkit.android.internal.rest.model.MessageActionDto
import zendesk.conversationkit.android.model.MessageAction

/**
 * Maps an action DTO to a [MessageAction], or returns null when its type is not known.
 */
@SuppressWarnings("ComplexMethod")
fun toMessageAction(action: MessageActionDto): MessageAction? {
    // The first enum entry whose value equals b wins; with no match, the let block is skipped and
    // null is returned.
    return MessageActionType.values()
        .firstOrNull { it.value == action.b }
        ?.let {
            when (it) {
                // Any l other than exactly "paid", null included, leaves the purchase OFFERED; an
                // absent j becomes 0.
                MessageActionType.BUY -> MessageAction.Buy(
                    action.a,
                    action.i,
                    action.c ?: "",
                    action.d ?: "",
                    action.j ?: 0,
                    action.k ?: "",
                    if (action.l == "paid") PurchaseState.PAID
                    else PurchaseState.OFFERED
                )
                MessageActionType.LINK -> MessageAction.Link(
                    action.a,
                    action.i,
                    action.c ?: "",
                    action.d ?: "",
                    action.e ?: false
                )
                MessageActionType.LOCATION_REQUEST -> MessageAction.LocationRequest(
                    action.a,
                    action.i,
                    action.c ?: ""
                )
                // Argument order differs here: i comes last, after h, so check positions against
                // Postback's constructor when editing.
                MessageActionType.POSTBACK -> MessageAction.Postback(
                    action.a,
                    action.c ?: "",
                    action.h ?: "",
                    action.i
                )
                // f is passed through without a default, unlike the other optional values.
                MessageActionType.REPLY -> MessageAction.Reply(
                    action.a,
                    action.i,
                    action.c ?: "",
                    action.f,
                    action.h ?: ""
                )
                MessageActionType.SHARE -> MessageAction.Share(
                    action.a,
                    action.i
                )
                MessageActionType.WEBVIEW -> MessageAction.WebView(
                    action.a,
                    action.i,
                    action.c ?: "",
                    action.d ?: "",
                    action.g ?: "",
                    action.e ?: false
                )
            }
        }
}
