// Stands in for the conversations list's view types of the Zendesk messaging SDK (messaging-android, not served): a
// conversation's row and the load-more row, by their ordinals.
package conversations.list

enum class ConversationsViewType {
    CONVERSATION,
    LOAD_MORE,
}
