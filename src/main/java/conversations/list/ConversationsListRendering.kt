/*
 * Immutable set of list callbacks, load-more status and list state, copied from a mutable Builder
 * when it is constructed. The no-argument constructor gives the defaults: no-op callbacks, status
 * NONE and an empty state.
 */
package conversations.list

import app.chat.model.ConversationEntry.ConversationItem
import app.chat.model.ConversationEntry.LoadMore
import app.chat.model.ConversationEntry.LoadMoreStatus

class ConversationsListRendering(builder: Builder) {
    constructor() : this(Builder())

    val onConversationClick: (ConversationItem) -> Unit = builder.onConversationClick

    val onLoadMoreClick: (LoadMore) -> Unit = builder.onLoadMoreClick

    val loadMoreStatus: LoadMoreStatus = builder.loadMoreStatus

    val onEndReached: () -> Unit = builder.onEndReached

    val state: ConversationsListState = builder.state

    /**
     * The outer constructor reads each field only once, so changing the builder afterwards does
     * not affect a rendering already built.
     */
    class Builder {
        var onConversationClick: ((ConversationItem) -> Unit) = NoOpConversationClick

        var onLoadMoreClick: ((LoadMore) -> Unit) = NoOpLoadMoreClick

        var loadMoreStatus: LoadMoreStatus = LoadMoreStatus.NONE

        var onEndReached: (() -> Unit) = NoOpEndReachedAction

        var state: ConversationsListState = ConversationsListState()
    }

    object NoOpEndReachedAction : () -> Unit {
        override fun invoke() = Unit
    }

    object NoOpLoadMoreClick : (LoadMore) -> Unit {
        override fun invoke(it: LoadMore) = Unit
    }

    object NoOpConversationClick : (ConversationItem) -> Unit {
        override fun invoke(it: ConversationItem) = Unit
    }
}
