/*
 * Holds everything the conversations list screen draws as one immutable value, and updates produce
 * a copy with changed fields. The defaults give an empty, idle list with no theme and no
 * connection status, a pagination offset of zero and no load-more status.
 */
package conversationslist

import zendesk.conversationkit.android.ConnectionStatus
import app.chat.model.ConversationEntry
import app.chat.model.MessagingTheme

data class ConversationsListScreenState(
    val colorTheme: MessagingTheme? = null,
    val title: String = "",
    val description: String = "",
    val logoUrl: String = "",
    val isMultiConvoEnabled: Boolean = false,
    val canUserCreateMoreConversations: Boolean = false,
    val conversations: List<ConversationEntry> = emptyList(),
    val connectionStatus: ConnectionStatus? = null,
    val showDeniedPermission: Boolean = false,
    val createConversationState: CreateConversationState = CreateConversationState.IDLE,
    val conversationsListState: ConversationsListState = ConversationsListState.IDLE,
    val shouldLoadMore: Boolean = false,
    val currentPaginationOffset: Int = 0,
    val loadMoreStatus: ConversationEntry.LoadMoreStatus = ConversationEntry.LoadMoreStatus.NONE,
)
