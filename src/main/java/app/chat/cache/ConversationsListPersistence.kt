package app.chat.cache

import zendesk.messaging.android.internal.conversationslistscreen.conversation.cache.ConversationsListUIPersistenceItem

/** The business name and avatar the conversations list last showed for each conversation, kept while the app runs. */
class ConversationsListPersistence {
    private val items = HashMap<String, ConversationsListUIPersistenceItem>()

    fun getPersistence(key: String): ConversationsListUIPersistenceItem? = synchronized(items) { items[key] }

    fun setPersistence(item: ConversationsListUIPersistenceItem) {
        synchronized(items) { items[item.conversationName] = item }
    }
}
