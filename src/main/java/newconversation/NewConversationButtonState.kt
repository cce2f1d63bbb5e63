// Stands in for the new-conversation button's state of the Zendesk messaging UI (zendesk-ui, not served): its word,
// whether it shows progress, and its colours (null: the view's own).
package newconversation

data class NewConversationButtonState(
    val buttonText: String = "",
    val loading: Boolean = false,
    val buttonBackgroundColor: Int? = null,
    val buttonIconTint: Int? = null,
    val buttonTextColor: Int? = null,
)
