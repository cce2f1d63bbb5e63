/*
 * Bundles the screen's callbacks and its initial state into a fixed set built from a mutable
 * Builder. Every callback defaults to a no-op object, so a handler left unset does nothing when
 * called. toBuilder copies all values into a fresh Builder, so one set can be changed without
 * touching the other. The Builder's named setters each assign one of the generic fields, and state
 * applies an update function to the current initial state.
 */
package conversationslist

import app.chat.model.ConversationEntry

class ConversationsListCallbacks(builder: Builder) {

    /**
     * The no-argument form yields all no-op callbacks and a default ConversationsListScreenState.
     */
    constructor() : this(
        Builder()
    )

    /**
     * Values are read from the builder once, at construction; later changes to that builder do not
     * reach this object.
     */
    val onDismiss = builder.onDismiss
    val onRetry = builder.onRetry
    val onAction = builder.onAction
    val onClose = builder.onClose
    val onEvent = builder.onEvent
    val onRefresh = builder.onRefresh
    val onStart = builder.onStart
    val onBottomSheetActionClicked = builder.onBottomSheetActionClicked
    val initialState = builder.initialState

    /** A builder that starts from these callbacks and state. */
    fun toBuilder() = Builder().also {
        it.onDismiss = onDismiss
        it.onRetry = onRetry
        it.onAction = onAction
        it.onClose = onClose
        it.onEvent = onEvent
        it.onRefresh = onRefresh
        it.onStart = onStart
        it.onBottomSheetActionClicked = onBottomSheetActionClicked
        it.initialState = initialState
    }

    class Builder {

        /**
         * The no-ops are named singleton objects rather than lambdas; onDismiss and
         * onBottomSheetActionClicked both default to NoOpAction.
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
         * Starts as an all-default state; state(...) replaces it with a new value, since the data
         * class is immutable.
         */
        var initialState = ConversationsListScreenState()

        /**
         * Updates fold in call order: for example, state { it.copy(title = "A") } followed by
         * state { it.copy(isMultiConvoEnabled = true) } keeps both changes.
         */
        fun state(update: (ConversationsListScreenState) -> ConversationsListScreenState) = apply { initialState = update(initialState) }

        /** The header's close. */
        fun onBackButtonClicked(onBackButtonClicked: () -> Unit) = apply { onDismiss = onBackButtonClicked }

        /** The retry of a list that failed to load. */
        fun onRetryClicked(onRetryClicked: () -> Unit) = apply { onClose = onRetryClicked }

        /**
         * Sets onAction, which receives the tapped ConversationItem.
         */
        fun onListItemClicked(onListItemClicked: (ConversationEntry.ConversationItem) -> Unit) = apply { onAction = onListItemClicked }

        fun onNewConversationClicked(onNewConversationClicked: () -> Unit) = apply { onStart = onNewConversationClicked }

        /** The load-more row's retry. */
        fun onRetryLoadMoreClicked(onRetryLoadMoreClicked: (ConversationEntry.LoadMore) -> Unit) = apply { onEvent = onRetryLoadMoreClicked }

        /** The end of the list reached: the next page. */
        fun onStartPaging(onStartPaging: () -> Unit) = apply { onRefresh = onStartPaging }

        /** The sheet that tells of a conversation that could not be created, dismissed. */
        fun onDismissCreateConversationError(onDismiss: () -> Unit) = apply { onBottomSheetActionClicked = onDismiss }

        /**
         * Reads the builder's current values, so the same Builder can be changed and built again
         * to give a separate set.
         */
        fun build() = ConversationsListCallbacks(this)
    }
}
