// Stands in for the file cell's state of the Zendesk messaging UI (zendesk-ui, not served), with the fields the
// kit's cell updates set: the file's name and size, the colours of its text, icon and bubble, and the bubble drawable
// for the cell's place in its group.
package filecell

data class FileCellState(
    val fileName: String = "",
    val fileSize: Long = 0,
    val textColor: Int? = null,
    val iconColor: Int? = null,
    val backgroundColor: Int? = null,
    val backgroundDrawable: Int? = null,
)
