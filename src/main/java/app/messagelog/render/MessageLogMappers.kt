/*
 * Turns message data into what the message log draws and does. It builds action items for text and
 * image messages, and picks a bubble drawable and shape from a message's group position and
 * direction. It also sends a URL to a handler once an action type name is recognized. The drawable
 * and shape mappers cover the same eight position and direction pairs, and any other pair falls
 * back to the inbound standalone result. getMessageActionItems delegates to mapToActionItems,
 * which drops replies and turns every other action into an item.
 */
package app.messagelog.render

import android.content.Context
import androidx.annotation.DrawableRes
import app.chat.model.ChatItem
import app.chat.model.GroupPosition
import app.chat.model.MessageDirection
import app.conversation.UrlHandler
import app.messagelog.model.ActionItem
import app.action.ActionType
import app.messagelog.model.BubbleShape
import zendesk.conversationkit.android.model.MessageAction
import zendesk.messaging.android.internal.R

/**
 * Returns null for content that is neither Text nor Image, and also when the chosen action list is
 * null; an empty action list gives an empty ArrayList, not null.
 */
internal fun getMessageActionItems(
    messageContainer: ChatItem.MessageContainer,
    context: Context,
): ArrayList<ActionItem>? {
    val messageActionItems =
        when (val message = messageContainer.message.g) {
            is zendesk.conversationkit.android.model.MessageContent.Text -> {
                // Text and Image content hold their action lists in different properties, so each
                // branch passes its own one to mapToActionItems.
                mapToActionItems(context, message.c)
            }
            is zendesk.conversationkit.android.model.MessageContent.Image -> mapToActionItems(context, message.g)
            else -> null
        }
    return messageActionItems
}

/**
 * getBubbleDrawableRes maps a group position and message direction to
 * the suitable drawable resource
 */
@DrawableRes
internal fun getBubbleDrawableRes(
    groupPosition: GroupPosition,
    direction: MessageDirection,
): Int =
    when {
        // Example: GROUP_MIDDLE with OUTBOUND picks zuia_message_outbound_grouped_top_bottom; a
        // pair matching none of the eight branches gets the inbound standalone drawable.
        groupPosition == GroupPosition.STANDALONE && direction == MessageDirection.INBOUND -> R.drawable.zuia_message_inbound_grouped_none_bottom
        groupPosition == GroupPosition.GROUP_TOP && direction == MessageDirection.INBOUND -> R.drawable.zuia_message_inbound_grouped_bottom
        groupPosition == GroupPosition.GROUP_MIDDLE && direction == MessageDirection.INBOUND -> R.drawable.zuia_message_inbound_grouped_top_bottom
        groupPosition == GroupPosition.GROUP_BOTTOM && direction == MessageDirection.INBOUND -> R.drawable.zuia_message_inbound_grouped_top_none
        groupPosition == GroupPosition.STANDALONE && direction == MessageDirection.OUTBOUND -> R.drawable.zuia_message_outbound_grouped_none_bottom
        groupPosition == GroupPosition.GROUP_TOP && direction == MessageDirection.OUTBOUND -> R.drawable.zuia_message_outbound_grouped_bottom
        groupPosition == GroupPosition.GROUP_MIDDLE && direction == MessageDirection.OUTBOUND -> R.drawable.zuia_message_outbound_grouped_top_bottom
        groupPosition == GroupPosition.GROUP_BOTTOM && direction == MessageDirection.OUTBOUND -> R.drawable.zuia_message_outbound_grouped_top_none
        else -> R.drawable.zuia_message_inbound_grouped_none_bottom
    }

/**
 * The bubble drawable of a file or image cell, whose corners round the cell for its place in the group: the same
 * drawable as a text bubble's.
 */
@DrawableRes
internal fun cellBorderRadius(
    groupPosition: GroupPosition,
    direction: MessageDirection,
): Int = getBubbleDrawableRes(groupPosition, direction)

/**
 * getBubbleShape maps a group position and message direction to
 * the suitable drawable shape.
 */
internal fun getBubbleShape(
    groupPosition: GroupPosition,
    direction: MessageDirection,
): BubbleShape =
    when {
        // Uses the same eight cases and fallback as getBubbleDrawableRes, so a message's shape and
        // drawable stay paired; for example GROUP_BOTTOM with INBOUND gives INBOUND_BOTTOM.
        groupPosition == GroupPosition.STANDALONE && direction == MessageDirection.INBOUND -> BubbleShape.INBOUND_SINGLE
        groupPosition == GroupPosition.GROUP_TOP && direction == MessageDirection.INBOUND -> BubbleShape.INBOUND_TOP
        groupPosition == GroupPosition.GROUP_MIDDLE && direction == MessageDirection.INBOUND -> BubbleShape.INBOUND_MIDDLE
        groupPosition == GroupPosition.GROUP_BOTTOM && direction == MessageDirection.INBOUND -> BubbleShape.INBOUND_BOTTOM
        groupPosition == GroupPosition.STANDALONE && direction == MessageDirection.OUTBOUND -> BubbleShape.OUTBOUND_SINGLE
        groupPosition == GroupPosition.GROUP_TOP && direction == MessageDirection.OUTBOUND -> BubbleShape.OUTBOUND_TOP
        groupPosition == GroupPosition.GROUP_MIDDLE && direction == MessageDirection.OUTBOUND -> BubbleShape.OUTBOUND_MIDDLE
        groupPosition == GroupPosition.GROUP_BOTTOM && direction == MessageDirection.OUTBOUND -> BubbleShape.OUTBOUND_BOTTOM
        else -> BubbleShape.INBOUND_SINGLE
    }

/**
 * Dispatches an action depending on the given type.
 * If the given type does not map to a known action, nothing is dispatched.
 *
 * @param value ActionType as a string (WEBVIEW_MESSAGE_ACTION, FILE, TEXT, IMAGE, CAROUSEL, LINK_MESSAGE_ACTION)
 * @param url Action url
 */
internal fun dispatchActionType(
    value: String,
    urlHandler: UrlHandler,
    url: String,
) {
    // Matching is exact and case-sensitive: "FILE" maps to ActionType.FILE, but "file" yields
    // null.
    val actionType =
        when (value) {
            "WEBVIEW_MESSAGE_ACTION" -> ActionType.WEBVIEW_MESSAGE_ACTION
            "FILE" -> ActionType.FILE
            "TEXT" -> ActionType.TEXT
            "IMAGE" -> ActionType.IMAGE
            "CAROUSEL" -> ActionType.CAROUSEL
            "LINK_MESSAGE_ACTION" -> ActionType.LINK_MESSAGE_ACTION
            else -> null
        }
    // An unrecognized name leads to no call, so urlHandler only ever receives one of the six
    // listed types.
    if (actionType != null) {
        urlHandler.handleUrl(url, actionType)
    }
}

/**
 * Builds a new ArrayList on each call, returning null only when list itself is null.
 */
private fun mapToActionItems(
    context: Context,
    list: List<MessageAction>?,
): ArrayList<ActionItem>? =
    list?.mapNotNullTo(ArrayList()) {
        // Reply actions become null and are dropped. Link items pass null as the third argument,
        // and web-view items pass their own e. Both store the ActionType name as a string, which
        // matches the names dispatchActionType accepts.
        when (it) {
            is MessageAction.Reply -> null
            is MessageAction.Link -> ActionItem(it.c, it.d, null, ActionType.LINK_MESSAGE_ACTION.name)
            is MessageAction.WebView -> ActionItem(it.c, it.d, it.e, ActionType.WEBVIEW_MESSAGE_ACTION.name)
            else -> {
                // Any other action kind still yields a visible item carrying the localized
                // not-supported text, with null in every other slot.
                ActionItem(context.getString(R.string.zuia_option_not_supported), null, null, null)
            }
        }
    }
