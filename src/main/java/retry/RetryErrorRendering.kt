// Stands in for the retry message's rendering of the Zendesk messaging UI (zendesk-ui, not served): its state and
// what a tap on retry does, changed through its builder as the kit's updates do.
package retry

class RetryErrorRendering(builder: Builder) {
    val state: RetryMessageState = builder.state
    val onClick: () -> Unit = builder.onClick

    constructor() : this(Builder())

    class Builder {
        var state: RetryMessageState = RetryMessageState()
        var onClick: () -> Unit = {}
    }
}
