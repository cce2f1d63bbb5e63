/*
 * Derives a new screen state from an existing one by copy, so the receiver is never changed and
 * callers must use the returned value. Each function changes a different set of fields: the
 * conversations alone, the list state alone, or the list state together with the conversations and
 * paging values.
 */
package app.conversationlist

import app.chat.model.ConversationEntry
import conversationslist.ConversationsListScreenState
import conversationslist.ConversationsListState
import java.util.Objects
import logging.LogTags

fun ConversationsListScreenState.withConversations(conversations: List<ConversationEntry>): ConversationsListScreenState {
    // Only the conversations change; the list state, paging flags, offset and load-more status
    // keep their previous values.
    val result = copy(conversations = conversations)
    val logLevel = LogTags.level
    return result
}

/**
 * Replaces the page data in one copy, and nextOffset defaults to 0 when the caller gives no offset
 * for the next page.
 */
fun ConversationsListScreenState.withListState(
    conversationsListState: ConversationsListState,
    conversations: List<ConversationEntry>,
    loadedAllConversations: Boolean,
    nextOffset: Int = 0
): ConversationsListScreenState {
    // Any earlier load-more status is reset to NONE whenever a list state is applied through this
    // function.
    val loadMoreStatus = ConversationEntry.LoadMoreStatus.NONE
    val result = copy(
        conversations = conversations,
        conversationsListState = conversationsListState,
        shouldLoadMore = loadedAllConversations,
        currentPaginationOffset = nextOffset,
        loadMoreStatus = loadMoreStatus,
    )
    Objects.toString(conversationsListState)
    val logLevel = LogTags.level
    return result
}

fun ConversationsListScreenState.withListStateChecked(conversationsListState: ConversationsListState): ConversationsListScreenState {
    // Delegates directly, so both functions give the same result.
    val result = this.withListStateCopy(conversationsListState)
    val logLevel = LogTags.level
    return result
}

fun ConversationsListScreenState.withListStateCopy(conversationsListState: ConversationsListState): ConversationsListScreenState {
    // Unlike withListState, only the list state changes; the conversations, paging and offset stay.
    val result = copy(conversationsListState = conversationsListState)
    Objects.toString(conversationsListState)
    val logLevel = LogTags.level
    return result
}
