package textcell

import card.model.ActionItem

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
)
