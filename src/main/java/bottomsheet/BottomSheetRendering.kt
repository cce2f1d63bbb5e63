// Stands in for the bottom sheet's rendering of the Zendesk messaging UI (zendesk-ui, not served): its state and
// what dismissing it and tapping its button do, changed through its builder as the kit's updates do.
package bottomsheet

class BottomSheetRendering(builder: Builder) {
    val state: BottomSheetState = builder.state
    val onDismiss: () -> Unit = builder.onDismiss
    val onAction: () -> Unit = builder.onAction

    constructor() : this(Builder())

    class Builder {
        var state: BottomSheetState = BottomSheetState()
        var onDismiss: () -> Unit = {}
        var onAction: () -> Unit = {}
    }
}
