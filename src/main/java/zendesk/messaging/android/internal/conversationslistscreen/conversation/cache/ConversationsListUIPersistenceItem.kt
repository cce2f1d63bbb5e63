package zendesk.messaging.android.internal.conversationslistscreen.conversation.cache

/** What the conversations list keeps of a conversation's business participant: its name and avatar. */
data class ConversationsListUIPersistenceItem(val conversationName: String, val name: String, val avatar: String)
