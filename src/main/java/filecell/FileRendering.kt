// Stands in for the file cell's rendering of the Zendesk messaging UI (zendesk-ui, not served): the cell's state and
// what a tap on it does, changed through its builder as the kit's renderers do.
package filecell

class FileRendering(builder: Builder) {
    val state: FileCellState = builder.state
    val onCellClicked: () -> Unit = builder.onCellClicked

    constructor() : this(Builder())

    fun toBuilder(): Builder = Builder().also {
        it.state = state
        it.onCellClicked = onCellClicked
    }

    class Builder {
        var state = FileCellState()
        var onCellClicked: () -> Unit = {}

        fun build(): FileRendering = FileRendering(this)
    }
}
