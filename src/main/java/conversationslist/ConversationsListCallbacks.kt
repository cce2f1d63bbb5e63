package conversationslist

import app.chat.model.ConversationEntry

/**
 * Callbacks are read from the builder once; later builder changes don't affect this instance.
 */
class ConversationsListCallbacks(builder: Builder) {

    constructor() : this(
        Builder()
    )

    val onDismiss = builder.onDismiss
    val onRetry = builder.onRetry
    val onAction = builder.onAction
    val onClose = builder.onClose
    val onEvent = builder.onEvent
    val onRefresh = builder.onRefresh
    val onStart = builder.onStart
    val onBottomSheetActionClicked = builder.onBottomSheetActionClicked
    val initialState = builder.initialState

    class Builder {

        /**
         * Defaults are stateless no-op singletons, so any unset callback can be invoked without a
         * null check.
         */
        private object NoOpAction : (() -> Unit) {
            override fun invoke() = Unit
        }

        private object NoOpEventHandler : ((ConversationEntry.ConversationItem) -> Unit) {
            override fun invoke(entry: ConversationEntry.ConversationItem) = Unit
        }

        private object NoOpLoadMoreHandler : ((ConversationEntry.LoadMore) -> Unit) {
            override fun invoke(entry: ConversationEntry.LoadMore) = Unit
        }

        private object NoOpRetry : () -> Unit {
            override fun invoke() = Unit
        }

        private object NoOpStart : () -> Unit {
            override fun invoke() = Unit
        }

        private object NoOpClose : () -> Unit {
            override fun invoke() = Unit
        }

        private object NoOpRefresh : () -> Unit {
            override fun invoke() = Unit
        }

        var onDismiss: () -> Unit = NoOpAction
        var onRetry: () -> Unit = NoOpRetry
        var onAction: (ConversationEntry.ConversationItem) -> Unit = NoOpEventHandler
        var onClose: () -> Unit = NoOpClose
        var onEvent: (ConversationEntry.LoadMore) -> Unit = NoOpLoadMoreHandler
        var onRefresh: () -> Unit = NoOpRefresh
        var onStart: () -> Unit = NoOpStart
        var onBottomSheetActionClicked: () -> Unit = NoOpAction
        /**
         * Default start state: idle list, no conversations, no connection status, pagination at
         * offset 0.
         */
        var initialState = ConversationsListScreenState()
    }
}
