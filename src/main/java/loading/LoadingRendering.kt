// Stands in for the loading indicator's rendering of the Zendesk messaging UI (zendesk-ui, not served): its state,
// changed through its builder as the kit's updates do.
package loading

class LoadingRendering(builder: Builder) {
    val state: LoadingState = builder.state

    constructor() : this(Builder())

    class Builder {
        var state: LoadingState = LoadingState()
    }
}
