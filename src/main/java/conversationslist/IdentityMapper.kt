package conversationslist

/**
 * Returns the given [ConversationsListCallbacks] unchanged.
 *
 * The following internal classes map the screen's initial state to an intermediate state:
 * - [ConnectionStateUpdate] maps to [ConnectionBannerState]
 * - [ConversationsListStateUpdate] maps to [ConversationsListState]
 * - [ConversationHeaderStateUpdate] maps to [HeaderState]
 * - [NewConversationButtonStateUpdate] maps to [NewConversationButtonState]
 * - [BottomSheetStateUpdate] maps to [BottomSheetState]
 * - [RetryMessageStateUpdate] maps to [RetryMessageState]
 * - [LoadingStateUpdate] maps to [LoadingState]
 */
internal object IdentityMapper : (ConversationsListCallbacks) -> ConversationsListCallbacks {
    /**
     * Returns the same instance rather than a copy, so the result shares every callback with the
     * input.
     */
    override fun invoke(input: ConversationsListCallbacks): ConversationsListCallbacks {
        return input
    }
}
