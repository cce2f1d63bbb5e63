// Stands in for the media cell's rendering of the Zendesk messaging UI (zendesk-ui, not served): the cell's state and
// what a tap on the image (told its uri) or on an action button (told the action's uri and type) does.
package app.mediacell

class MediaCellRendering(builder: Builder) {
    val state: MediaCellState = builder.state
    val onImageClicked: (String) -> Unit = builder.onImageClicked
    val onActionButtonClicked: (String, String) -> Unit = builder.onActionButtonClicked

    constructor() : this(Builder())

    fun toBuilder(): Builder = Builder().also {
        it.state = state
        it.onImageClicked = onImageClicked
        it.onActionButtonClicked = onActionButtonClicked
    }

    class Builder {
        var state = MediaCellState()
        var onImageClicked: (String) -> Unit = {}
        var onActionButtonClicked: (String, String) -> Unit = { _, _ -> }

        fun build(): MediaCellRendering = MediaCellRendering(this)
    }
}
