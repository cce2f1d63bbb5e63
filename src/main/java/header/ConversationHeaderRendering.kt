// Stands in for the conversations list header's rendering of the Zendesk messaging UI (zendesk-ui, not served):
// the header's state and what its close button does, changed through its builder as the kit's updates do.
package header

class ConversationHeaderRendering(builder: Builder) {
    val state: HeaderState = builder.state
    val onDismiss: () -> Unit = builder.onDismiss

    constructor() : this(Builder())

    fun toBuilder(): Builder = Builder().also {
        it.state = state
        it.onDismiss = onDismiss
    }

    class Builder {
        var state: HeaderState = HeaderState()
        var onDismiss: () -> Unit = {}
    }
}
