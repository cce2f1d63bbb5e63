// Stands in for the load-more cell's rendering of the Zendesk messaging UI (zendesk-ui, not served): the cell's state
// and what a tap on its retry action does, changed through its builder as the kit's LoadMoreRenderer does.
package app.conversationlist

class LoadMoreRendering(builder: Builder) {
    val onRetryClicked: () -> Unit = builder.onRetryClicked
    val state: LoadMoreCellState = builder.state

    constructor() : this(Builder())

    class Builder {
        var onRetryClicked: () -> Unit = {}
        var state = LoadMoreCellState()
    }
}
