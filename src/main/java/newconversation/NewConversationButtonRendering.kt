// Stands in for the new-conversation button's rendering of the Zendesk messaging UI (zendesk-ui, not served): its
// state and what a tap does, changed through its builder as the kit's updates do.
package newconversation

class NewConversationButtonRendering(builder: Builder) {
    val state: NewConversationButtonState = builder.state
    val onClick: () -> Unit = builder.onClick

    constructor() : this(Builder())

    fun toBuilder(): Builder = Builder().also {
        it.state = state
        it.onClick = onClick
    }

    class Builder {
        var state: NewConversationButtonState = NewConversationButtonState()
        var onClick: () -> Unit = {}
    }
}
