// Stands in for the Zendesk messaging UI's (zendesk-ui, not served) click callback that does nothing: a conversation
// cell bound with no conversation.
package app.conversationlist2

class NoOpCallback private constructor() : () -> Unit {
    override fun invoke() = Unit

    companion object {
        val instance = NoOpCallback()
    }
}
