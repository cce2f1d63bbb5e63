/*
 * Builds the bottom sheet's display state from fixed string and color resources plus one flag from
 * the screen's initial state. BottomSheetRenderingUpdate calls it after wiring the dismiss and
 * action callbacks, and passes in the rendering's current state.
 */
package conversationslist

import android.content.Context
import bottomsheet.BottomSheetState
import colors.ColorUtils
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

/**
 * An internal class for mapping from our Conversations ListScreen initialState contract to our
 * intermediate [BottomSheetState]
 */
internal class BottomSheetStateUpdate(
    private val context: Context,
    private val screenView: ConversationsListScreenView,
) : (BottomSheetState) -> BottomSheetState {
    override fun invoke(state: BottomSheetState): BottomSheetState {
        val title = context.getString(2132018894)
        val buttonText = context.getString(2132018895)
        val backgroundColor = ColorUtils.getColor(2131100584, context)
        val buttonDefaultColor = ColorUtils.getColor(2131100595, context)
        val buttonActiveColor = ColorUtils.getColor(2131100595, context)

        // copy keeps any other fields of the incoming state. isDarkText is true only when creating
        // a conversation has FAILED, and false for every other state.
        return state.copy(
            title = title,
            buttonText = buttonText,
            isDarkText = screenView.s.initialState.createConversationState == CreateConversationState.FAILED,
            backgroundDark = backgroundColor,
            buttonDefaultColor = buttonDefaultColor,
            buttonActiveColor = buttonActiveColor,
        )
    }
}
