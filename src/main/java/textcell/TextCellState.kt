package textcell

import card.model.ActionItem
import app.messagelog.model.ActionItem as MessageActionItem

/**
 * The state for rendering the text cell
 */
public data class TextCellState(
    val messageText: String = "",
    val actions: List<ActionItem>? = null,
    val textColor: Int? = null,
    val backgroundColor: Int? = null,
    val backgroundDrawable: Int? = null,
    val actionColor: Int? = null,
    val actionTextColor: Int? = null,
    val messageActionItems: List<MessageActionItem>? = null,
    val labelTextColor: Int? = null,
    val linkTextColor: Int? = null,
    val linkTextColorTint: Int? = null,
)
