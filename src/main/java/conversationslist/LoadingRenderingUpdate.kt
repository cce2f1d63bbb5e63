package conversationslist

import loading.LoadingRendering
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

/**
 * An internal class for mapping from our Conversations ListScreen initialState contract to our
 * intermediate [LoadingState]
 *
 * Update function for the [LoadingRendering].
 */
internal class LoadingRenderingUpdate(
    private val screenView: ConversationsListScreenView,
) : (LoadingRendering) -> LoadingRendering {
    override fun invoke(rendering: LoadingRendering): LoadingRendering {
        // The list state in the initial state alone decides loading.
        val loadingStatus = screenView.s.initialState.conversationsListState
        val builder = LoadingRendering.Builder().apply {
            this.state = rendering.state
        }

        // The state copied from the incoming rendering is fully replaced here.
        builder.state = LoadingStateUpdate(loadingStatus, screenView).invoke(builder.state)

        return LoadingRendering(builder)
    }
}
