package app.chat.cache

import app.chat.model.ConversationEntry

/** The conversations list's entries in memory, by conversation id, in the order they came. */
class ConversationsEntryCache {
    val entries: MutableMap<String, ConversationEntry> = LinkedHashMap()

    fun getConversationById(conversationId: String): ConversationEntry.ConversationItem? =
        entries[conversationId] as? ConversationEntry.ConversationItem

    fun addEntry(entry: ConversationEntry) {
        entries[entry.id] = entry
    }

    fun addEntries(conversations: List<ConversationEntry>) = conversations.forEach(::addEntry)
}
