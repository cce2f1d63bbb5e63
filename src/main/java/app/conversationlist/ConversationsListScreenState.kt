package app.conversationlist

import app.chat.model.ConversationEntry
import conversationslist.ConversationsListScreenState
import conversationslist.ConversationsListState
import java.util.Objects
import logging.LogTags

fun ConversationsListScreenState.withConversations(conversations: List<ConversationEntry>): ConversationsListScreenState {
    val result = ConversationsListScreenState.copyWith(this, null, conversations, null, null, null, false, 0, null, 16319)
    val logLevel = LogTags.level
    return result
}

fun ConversationsListScreenState.withListState(
    conversationsListState: ConversationsListState,
    conversations: List<ConversationEntry>,
    loadedAllConversations: Boolean,
    nextOffset: Int = 0
): ConversationsListScreenState {
    // Applying a new list state always resets the load-more status to NONE.
    val loadMoreStatus = ConversationEntry.LoadMoreStatus.NONE
    val result = ConversationsListScreenState.copyWith(
        this,
        null,
        conversations,
        null,
        null,
        conversationsListState,
        loadedAllConversations,
        nextOffset,
        loadMoreStatus,
        959
    )
    Objects.toString(conversationsListState)
    val logLevel = LogTags.level
    return result
}

fun ConversationsListScreenState.withListStateChecked(conversationsListState: ConversationsListState): ConversationsListScreenState {
    // Delegates to withListStateCopy with no extra checks.
    val result = this.withListStateCopy(conversationsListState)
    val logLevel = LogTags.level
    return result
}

fun ConversationsListScreenState.withListStateCopy(conversationsListState: ConversationsListState): ConversationsListScreenState {
    // Unlike withListState, no conversations are passed here, loadedAllConversations is forced to
    // false and the offset to 0.
    val result = ConversationsListScreenState.copyWith(this, null, null, null, null, conversationsListState, false, 0, null, 15359)
    Objects.toString(conversationsListState)
    val logLevel = LogTags.level
    return result
}
