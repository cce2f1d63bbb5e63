/*
 * Copies a load-more cell state, filling in the entry's text and status and two colors resolved
 * through the holder's context; all other fields of the given state are kept.
 */
package conversations.list

import app.chat.model.ConversationEntry.LoadMore
import app.chat.model.ConversationEntry.LoadMoreStatus
import app.conversationlist.LoadMoreCellState
import app.conversationlist.LoadMoreCellState.LoadMoreStatusValue
import colors.ColorUtils

class LoadMoreStateUpdater(
    private val holder: LoadMoreViewHolder,
    private val entry: LoadMore
) : (LoadMoreCellState) -> LoadMoreCellState {
    override fun invoke(state: LoadMoreCellState): LoadMoreCellState {
        val text = entry.text
        val statusTextColor = ColorUtils.getColor(2131100594, holder.itemView.context)
        val actionsTextColor = ColorUtils.getColor(2131100597, holder.itemView.context)
        // Each status maps to the value of the same name (LOADING, FAILED or NONE); because this
        // when has no else, adding a new status requires a branch here.
        return state.copy(
            text = text,
            actionsTextColor = actionsTextColor,
            statusTextColor = statusTextColor,
            statusValue = when (entry.status) {
                LoadMoreStatus.LOADING -> LoadMoreStatusValue.LOADING
                LoadMoreStatus.FAILED -> LoadMoreStatusValue.FAILED
                LoadMoreStatus.NONE -> LoadMoreStatusValue.NONE
            }
        )
    }
}
