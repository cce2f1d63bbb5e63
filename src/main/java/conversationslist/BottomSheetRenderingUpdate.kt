package conversationslist

import android.content.Context
import bottomsheet.BottomSheetRendering
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

/**
 * An internal class for mapping from our Conversations ListScreen initialState contract to our
 * intermediate [BottomSheetState]
 *
 * Update function for the [BottomSheetRendering].
 */
internal class BottomSheetRenderingUpdate(
    private val context: Context,
    private val screenView: ConversationsListScreenView,
) : (BottomSheetRendering) -> BottomSheetRendering {
    override fun invoke(rendering: BottomSheetRendering): BottomSheetRendering {
        val renderingBuilder = BottomSheetRendering.Builder().apply {
            this.onDismiss = rendering.onDismiss
            this.onAction = rendering.onAction
            this.state = rendering.state
        }

        // Dismissing the sheet and tapping its button both close it and tell the screen.
        renderingBuilder.onDismiss = BottomSheetDismissAction(screenView)
        renderingBuilder.onAction = BottomSheetDismissAction(screenView)
        // The state is rebuilt from resources and the creation state; the copied fields outside it
        // stay.
        renderingBuilder.state = BottomSheetStateUpdate(context, screenView).invoke(renderingBuilder.state)

        return BottomSheetRendering(renderingBuilder)
    }
}
