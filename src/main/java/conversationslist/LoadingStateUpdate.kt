package conversationslist

import loading.LoadingState
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

/**
 * An internal class for mapping from our Conversations ListScreen initialState contract to our
 * intermediate [LoadingState]
 */
internal class LoadingStateUpdate(
    private val loadingState: ConversationsListState,
    private val screenView: ConversationsListScreenView,
) : (LoadingState) -> LoadingState {
    override fun invoke(state: LoadingState): LoadingState {
        // Loading is true only for an exact match with LOADING; any other value yields false.
        val isLoading = loadingState == ConversationsListState.LOADING
        // The background color is null when there is no color theme.
        return LoadingState(
            loading = isLoading,
            backgroundColor = screenView.s.initialState.colorTheme?.primaryColor,
        )
    }
}
