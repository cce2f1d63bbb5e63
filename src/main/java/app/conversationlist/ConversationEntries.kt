package app.conversationlist

import app.chat.model.ConversationEntry
import app.chat.model.ConversationEntry.MessageEntry
import app.lorlavex.Result
import conversationslist.ConversationsListScreenState
import conversationslist.ConversationsListState
import zendesk.conversationkit.android.model.Message

/** The conversations list's order: the latest message first; rows with no time (load more) last. */
internal class ConversationComparator : Comparator<ConversationEntry> {
    override fun compare(o1: ConversationEntry, o2: ConversationEntry): Int = compareValues(o2.time, o1.time)
}

/** The order of the list after a message came: as [ConversationComparator]. */
internal class MessageTimestampComparator : Comparator<ConversationEntry> by ConversationComparator()

/** The message as the list keeps it; [failed] when sending it failed. */
internal fun Message.toMessageEntry(failed: Boolean) = MessageEntry(a, timestamp, failed)

/** The unread count once [message] came: counted when it is a new message, else unchanged. */
internal fun Int.findNewMessageCount(isNewMessage: Boolean, message: List<MessageEntry>) =
    if (isNewMessage) this + message.size else this

/** These messages with [entries] added, each in place of the one with its id. */
internal fun List<MessageEntry>.withMessageLogEntry(entries: List<MessageEntry>) =
    filterNot { kept -> entries.any { it.id == kept.id } } + entries

/** A misuse of the kit (a request it can't send), as against the host or the network failing. */
internal fun Throwable.isDeveloperError() = this is IllegalArgumentException || this is IllegalStateException

internal fun <T> Result<T>.takeIfSuccess(): T? = (this as? Result.Success)?.value

/** The state with no conversations in [conversationsListState]. */
fun ConversationsListScreenState.withListStateOnEmpty(conversationsListState: ConversationsListState) =
    copy(conversations = emptyList(), conversationsListState = conversationsListState, shouldLoadMore = false)

/** The state in [conversationsListState], a failure: its conversations kept, no more to load. */
fun ConversationsListScreenState.withListStateOnFailure(conversationsListState: ConversationsListState) =
    copy(conversationsListState = conversationsListState, shouldLoadMore = false, loadMoreStatus = ConversationEntry.LoadMoreStatus.NONE)
