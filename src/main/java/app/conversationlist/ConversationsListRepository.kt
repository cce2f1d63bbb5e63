/*
 * Turns results from the LorlaVex client into new copies of the conversation-list screen state and
 * keeps an in-memory conversation cache in step with them. List and create calls run on the IO
 * dispatcher, while sending and the per-conversation detail fetch and mapping run on the
 * computation dispatcher. Loading a page appends the mapped entries to what the screen already
 * shows, strips the load-more entry, replaces the whole cache and rebuilds the list from the
 * cache, sorted. Single-conversation changes write to the cache first and then upsert into the
 * state, so the cache is always updated before the state built from it.
 */
package app.conversationlist

import app.chat.cache.ConversationsEntryCache
import app.chat.model.ConversationEntry
import app.chat.model.ConversationEntry.LoadMore
import app.chat.model.ConversationEntry.LoadMoreStatus
import app.lorlavex.LorlaVex
import app.lorlavex.Result
import app.lorlavex.getOrThrow
import conversationslist.ConversationsListScreenState
import conversationslist.ConversationsListState
import conversationslist.CreateConversationState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message
import ru.briverio.lorvarix.R

/**
 * Only dispatcherComputation is public; the mapper also supplies the context used for the
 * load-more text.
 */
class ConversationsListRepository(
    private val lorlaVex: LorlaVex,
    private val dispatcherIO: CoroutineDispatcher,
    val dispatcherComputation: CoroutineDispatcher,
    private val mapper: ConversationLogEntryMapper,
    private val conversationsListInMemoryCache: ConversationsEntryCache,
) {
    /**
     * Replaces the entry with the same id as [conversationEntry] in [conversations], or adds it if
     * absent, refreshing the timestamps of the other entries, then sorts the list.
     */
    private fun upsertConversation(
        conversationEntry: ConversationEntry,
        screenState: ConversationsListScreenState,
        conversations: Collection<ConversationEntry>,
    ): ConversationsListScreenState {
        // This flag is set inside the map lambda, and map runs eagerly, so it is final by the
        // check below.
        var isPresent = false
        // Each other entry is replaced by refreshConversationEntryTimestamp's result, so one
        // upsert yields fresh objects for the whole list; spreading into mutableListOf gives a
        // mutable copy for add and sort.
        val tempList = mutableListOf(*conversations.map {
            if (it.id == conversationEntry.id) {
                isPresent = true
                conversationEntry
            } else {
                mapper.refreshConversationEntryTimestamp(it)
            }
        }.toTypedArray())
        if (!isPresent) {
            tempList.add(conversationEntry)
        }
        // A list of zero or one entry needs no sorting.
        if (tempList.size > 1) {
            tempList.sortWith(MessageTimestampComparator())
        }
        return screenState.withConversations(conversations = tempList.toList())
    }

    /**
     * Keeps order and drops every entry with LOAD_MORE_ID, e.g. [A, LoadMore, B] becomes [A, B].
     */
    private fun removeLoadMoreItem(conversations: ArrayList<ConversationEntry>): ArrayList<ConversationEntry> {
        val listWithoutLoadMore = arrayListOf<ConversationEntry>()
        conversations.forEach {
            if (it.id != ConversationEntry.LOAD_MORE_ID) {
                listWithoutLoadMore.add(it)
            }
        }
        return listWithoutLoadMore
    }

    /**
     * Sends [message] in the conversation with [conversationId] and upserts the resulting
     * conversation entry into [screenState].
     */
    suspend fun sendMessage(
        conversationId: String,
        message: Message,
        screenState: ConversationsListScreenState,
        isRetry: Boolean = false,
        isFailedMessage: Boolean = false,
    ) =
        withContext(dispatcherComputation) {
            // True only for a Failure whose cause is not a developer error; developer errors are
            // printed and the message is still shown as not failed.
            val hasFatalErrorOccurred = when (val result =
                lorlaVex.sendMessage(
                    conversationId = conversationId,
                    message = message,
                )
            ) {
                is Result.Success -> false

                is Result.Failure -> {
                    if (result.cause.isDeveloperError()) {
                        result.cause.printStackTrace()
                        false
                    } else {
                        true
                    }
                }

            }

            // The one sent message, marked failed or not, is what both branches below add to the
            // entry.
            val messages = listOf(message.toMessageEntry(hasFatalErrorOccurred))

            // A cached conversation gets the message's timestamp, an unread count from
            // findNewMessageCount with isFailedMessage passed as isNewMessage, and the message
            // appended; an uncached id gets a new item holding only this message.
            val conversationEntry =
                conversationsListInMemoryCache.getConversationById(conversationId)?.let { conversation ->
                    conversation.copy(
                        time = message.timestamp,
                        unreadCount = conversation.unreadCount.findNewMessageCount(
                            isNewMessage = isFailedMessage,
                            message = messages
                        ),
                        messages = conversation.messages.withMessageLogEntry(messages)
                    )
                }
                    ?: ConversationEntry.ConversationItem(conversationId, messages = messages)

            // Caching before the upsert keeps the cache and the returned screen state holding the
            // same entry.
            conversationsListInMemoryCache.addEntry(conversationEntry)
            upsertConversation(
                conversationEntry = conversationEntry,
                screenState = screenState,
                conversations = screenState.conversations
            )
        }

    /**
     * Success wins over loading; with both false the state is FAILED, e.g.
     * upsertConversation(isLoading = false) reports a failed create.
     */
    private fun ConversationsListScreenState.updateCreateConversationState(
        createConversationSuccessStatus: Boolean = false,
        isLoading: Boolean = false,
    ): ConversationsListScreenState {
        val createConversationState = when {
            createConversationSuccessStatus -> CreateConversationState.SUCCESS
            isLoading -> CreateConversationState.LOADING
            else -> CreateConversationState.FAILED
        }

        return copy(createConversationState = createConversationState)
    }

    /**
     * Appends a load-more entry with [loadMoreStatus] to [conversations], unless the list already
     * contains one or the status is [LoadMoreStatus.NONE].
     */
    fun withLoadMoreItem(
        conversations: List<ConversationEntry>,
        loadMoreStatus: LoadMoreStatus,
    ): ArrayList<ConversationEntry> {
        // A copy, so the caller's list is never changed.
        val updatedConversations = ArrayList(conversations)
        val loadMore = LoadMore(
            id = ConversationEntry.LOAD_MORE_ID,
            status = loadMoreStatus,
            text = mapper.context.getString(R.string.loadMore_view_text)
        )
        // map serves only as a loop; the return inside leaves the whole method with the unchanged
        // copy, so an existing load-more entry keeps its old status.
        conversations.map {
            if (loadMore.id == it.id) {
                return updatedConversations
            }
        }
        if (loadMoreStatus != LoadMoreStatus.NONE) {
            updatedConversations.add(loadMore)
        }
        return updatedConversations
    }

    /**
     * Each conversation is fetched again by id and mapped; results pass through getOrThrow with no
     * catch here, unlike fetchConversationsPage.
     */
    suspend fun fetchAndCacheConversations(
        currentState: ConversationsListScreenState,
        stateFlag: ConversationsListState,
        conversations: List<Conversation>,
        isFailedMessage: Boolean,
    ): ConversationsListScreenState {
        val updatedConversationEntries = withContext(dispatcherComputation) {
            conversations.map {
                lorlaVex.getConversation(it.id)
                    .getOrThrow()
                    .mapConversationFromLorlaVex()
            }
        }
        // An empty input leaves the cache untouched and only sets the empty-list state.
        return if (updatedConversationEntries.isNotEmpty()) {
            conversationsListInMemoryCache.addEntries(conversations = updatedConversationEntries)
            currentState.withListState(
                conversationsListState = stateFlag,
                conversations = updatedConversationEntries,
                loadedAllConversations = isFailedMessage
            )
        } else {
            currentState.withListStateOnEmpty(conversationsListState = stateFlag)
        }
    }

    suspend fun mergeConversations(
        conversations: List<Conversation>,
        currentState: ConversationsListScreenState,
        hasMoreConversations: Boolean,
    ): ConversationsListScreenState {
        val conversationEntries = withContext(dispatcherComputation) {
            conversations.map {
                lorlaVex.getConversation(it.id)
                    .getOrThrow()
                    .mapConversationFromLorlaVex()
            }
        }
        // The shown list may still contain the load-more entry, which is stripped before caching.
        val listWithoutLoadMore =
            ArrayList(currentState.conversations + conversationEntries)
        conversationsListInMemoryCache.addEntries(conversations = removeLoadMoreItem(listWithoutLoadMore))
        // The returned list is read from the cache's values, not from the merged list, and the
        // pagination offset is the cache's size.
        return currentState.copy(
            conversations = conversationsListInMemoryCache.entries.values.toList(),
            canUserCreateMoreConversations = hasMoreConversations,
            currentPaginationOffset = conversationsListInMemoryCache.entries.values.size
        )
    }

    suspend fun fetchConversationsPage(
        currentState: ConversationsListScreenState,
        isRefreshList: Boolean,
        conversationPaginationPageSize: Int,
    ): ConversationsListScreenState {
        val conversationsList: List<Conversation>
        val hasMoreConversations: Boolean
        // Every failure path below reports this same state.
        val flowState = ConversationsListState.FAILED_CONVERSATIONS

        // A Failure result gives the failure state only when refreshing and the unchanged state
        // otherwise; a thrown exception always gives the failure state.
        try {
            val response =
                withContext(dispatcherIO) { lorlaVex.getConversations(conversationPaginationPageSize) }

            when (response) {
                is Result.Success -> {
                    conversationsList = response.value.conversations
                    hasMoreConversations = response.value.hasMore
                }

                is Result.Failure -> return if (isRefreshList) {
                    currentState.withListStateOnFailure(
                        flowState
                    )
                } else {
                    currentState
                }
            }
        } catch (ex: Exception) {
            return currentState.withListStateOnFailure(
                flowState
            )
        }
        return try {
            // The new page is appended after the entries already shown; conversations whose detail
            // fetch fails are dropped by takeIfSuccess rather than failing the page.
            val finalList = currentState.conversations + withContext(dispatcherComputation) {
                conversationsList.mapNotNull {
                    lorlaVex.getConversation(it.id).takeIfSuccess()
                        ?.mapConversationFromLorlaVex()
                }
            }
            // The cache is cleared and refilled with this list, so anything cached but not shown
            // is gone afterwards.
            replaceCachedConversations(
                removeLoadMoreItem(conversations = ArrayList(finalList))
            )
            // The list is rebuilt from the cache and sorted with ConversationComparator, and the
            // offset passed on is the cache's size after the replace.
            val updatedConversationList = conversationsListInMemoryCache.entries.values.sortedWith(
                ConversationComparator()
            )
            currentState.withListState(
                ConversationsListState.SUCCESS,
                updatedConversationList,
                hasMoreConversations,
                conversationsListInMemoryCache.entries.values.size
            )
        } catch (ex: Exception) {
            currentState.withListStateOnFailure(
                flowState
            )
        }
    }

    /**
     * Clearing must come first so the cache ends up holding exactly the given entries.
     */
    fun replaceCachedConversations(conversations: List<ConversationEntry>) {
        conversationsListInMemoryCache.entries.clear()
        conversationsListInMemoryCache.addEntries(conversations)
    }

    private suspend fun Conversation.mapConversationFromLorlaVex(): ConversationEntry = mapper.mapToConversationEntry(this)

    /** The signed-in user's conversations from [offset] on, and whether the host holds more. */
    suspend fun fetchConversations(offset: Int = 0) = withContext(dispatcherIO) { lorlaVex.getConversations(offset) }

    /** The next page after the conversations [state] shows, appended to them. */
    suspend fun fetchNextPage(state: ConversationsListScreenState) =
        fetchConversationsPage(state, false, state.currentPaginationOffset)

    /**
     * Runs on the IO dispatcher and returns the client's result unchanged, with no state or cache
     * update.
     */
    suspend fun createConversation() = withContext(dispatcherIO) { lorlaVex.createConversation(null) }

    /** [currentState] with the new conversation being created ([isLoading]) or failed. */
    fun upsertConversation(isLoading: Boolean = true, currentState: ConversationsListScreenState) =
        currentState.updateCreateConversationState(isLoading = isLoading)

    /** [screenState] with [conversation]'s entry added, or put in place of the entry it had. */
    suspend fun upsertConversation(conversation: Conversation, screenState: ConversationsListScreenState): ConversationsListScreenState {
        // The entry is mapped once and the same object goes to the cache and to the screen state.
        val entry = conversation.mapConversationFromLorlaVex()
        conversationsListInMemoryCache.addEntry(entry)
        // Goes through the private upsert, so the other entries' timestamps are refreshed and the
        // list is re-sorted.
        return upsertConversation(entry, screenState, screenState.conversations)
    }

    fun removeConversation(conversationId: String, screenState: ConversationsListScreenState): ConversationsListScreenState {
        // The cache map is keyed by conversation id here; an unknown id leaves both the cache and
        // the list unchanged.
        conversationsListInMemoryCache.entries.remove(conversationId)
        return screenState.withConversations(screenState.conversations.filter { it.id != conversationId })
    }

    /** [screenState] with the conversation's unread count cleared. */
    fun markConversationRead(conversationId: String, screenState: ConversationsListScreenState): ConversationsListScreenState {
        val read = screenState.conversations.map {
            // Only ConversationItem entries can match, so the load-more entry is never altered.
            if (it is ConversationEntry.ConversationItem && it.id == conversationId) it.copy(unreadCount = 0) else it
        }
        // Every ConversationItem in the list is written back to the cache, not only the one marked
        // read.
        read.filterIsInstance<ConversationEntry.ConversationItem>().forEach { conversationsListInMemoryCache.addEntry(it) }
        return screenState.withConversations(read)
    }
}
