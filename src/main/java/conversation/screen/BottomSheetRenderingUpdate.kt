/*
 * Produces a new bottom sheet rendering from the current one. Its click and dismiss callbacks are
 * taken from view.a, and its state is passed through a HeaderStateUpdater built with the same
 * context and view.
 */
package conversation.screen

import android.content.Context
import bottomsheet.BottomSheetRendering
import zendesk.messaging.android.internal.conversationscreen.ConversationScreenView

class BottomSheetRenderingUpdate(
    private val context: Context,
    private val view: ConversationScreenView,
) : (BottomSheetRendering) -> BottomSheetRendering {
    override fun invoke(bottomSheetRendering: BottomSheetRendering): BottomSheetRendering {
        // start from the values of the current rendering
        val builder = BottomSheetRendering.Builder()
        builder.onBottomSheetActionClicked = bottomSheetRendering.onBottomSheetActionClicked
        builder.onBottomSheetDismissed = bottomSheetRendering.onBottomSheetDismissed
        builder.state = bottomSheetRendering.state
        // These callbacks from view.a replace the ones copied above, so the result always carries
        // the view's current handlers.
        builder.onBottomSheetActionClicked = view.a.onBottomSheetActionClicked
        builder.onBottomSheetDismissed = view.a.onBottomSheetDismissed
        builder.state = HeaderStateUpdater(context, view).invoke(builder.state) // update bottom sheet state
        return BottomSheetRendering(builder)
    }
}
