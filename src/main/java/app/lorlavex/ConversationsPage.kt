package app.lorlavex

import zendesk.conversationkit.android.model.Conversation

/** A page of the user's conversations, and whether more follow it. */
data class ConversationsPage(val conversations: List<Conversation>, val hasMore: Boolean)
