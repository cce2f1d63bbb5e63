/*
 * Holds the entries to show and the load-more status, which default to an empty list and NONE.
 */
package conversations.list

import app.chat.model.ConversationEntry
import app.chat.model.ConversationEntry.LoadMoreStatus

data class ConversationsListState(
    val conversations: List<ConversationEntry> = emptyList(),
    val loadMoreStatus: LoadMoreStatus = LoadMoreStatus.NONE
)
