package textcell

import card.model.ActionButtonView
import card.model.ActionItem
import card.model.TextCellModel
import zendesk.ui.android.conversation.textcell.TextCellView

/**
 * Updates the action button rendering with the data from the action item
 *
 * @param textModel The action item to render
 */
class TextCellRenderer(
    private val textModel: ActionItem,
    private val view: ActionButtonView,
    private val textCellView: TextCellView
) : (TextCellModel) -> TextCellModel {
    override fun invoke(textMessageModel: TextCellModel): TextCellModel {
        return TextCellModel(
            TextCellModel.Builder()
                .apply {
                    onActionButtonClicked = textMessageModel.onActionButtonClicked
                    // Copy the state first so the updater starts from the existing values.
                    state = textMessageModel.state
                    state = TextStateUpdater(textModel, view, textCellView)(state)
                    // Assigned last, so the cell's handler replaces the one copied from the
                    // incoming model.
                    onActionButtonClicked = textCellView.c.onActionButtonClicked
                }
        )
    }
}
