/*
 * Fills a TextCellModelState from one ActionItem, choosing action colours by direction;
 * TextCellRenderer applies it while rebuilding a TextCellModel.
 */
package textcell

import app.ui.color.ColorHelper
import app.ui.util.ColorUtils
import card.model.ActionButtonView
import card.model.ActionItem
import card.model.TextCellModelState
import zendesk.ui.android.R
import zendesk.ui.android.conversation.textcell.TextCellView

/**
 * Updates the action button state with the data from the action item
 */
class TextStateUpdater(
    private val textModel: ActionItem,
    private val view: ActionButtonView,
    private val textCellView: TextCellView
) : (TextCellModelState) -> TextCellModelState {
    override fun invoke(state: TextCellModelState): TextCellModelState {
        // Incoming buttons prefer the cell state's actionTextColor, else the incoming button text
        // colour; outgoing ones use the text colour passed through withAlpha with 0.35F and ignore
        // any override.
        val actionTextColor = if (textModel.isIncoming) {
            textCellView.c.state.actionTextColor
                ?: ColorUtils.resolveColor(R.color.zui_incoming_button_text_color, view.context)
        } else {
            ColorHelper.withAlpha(
                ColorUtils.resolveColor(R.color.zui_text_color, view.context),
                0.35F
            )
        }
        // Same precedence for the fill: the cell's actionColor, else the zuia_colorPrimary theme
        // attribute; outgoing uses the outgoing input box item colour.
        val actionColor = if (textModel.isIncoming) {
            textCellView.c.state.actionColor
                ?: ColorHelper.resolveAttrColor(R.attr.zuia_colorPrimary, view.context)
        } else {
            ColorUtils.resolveColor(R.color.zui_input_box_item_outgoing, view.context)
        }
        // copy() keeps every other field of the given state.
        return state.copy(
            text = textModel.text,
            buttonLabel = textModel.label,
            isIncoming = textModel.isIncoming,
            actionId = textModel.actionId,
            actionColor = actionColor,
            actionTextColor = actionTextColor
        )
    }
}
