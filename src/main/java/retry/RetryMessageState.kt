// Stands in for the retry message's state of the Zendesk messaging UI (zendesk-ui, not served): the error text, the
// retry button's word and their colours.
package retry

data class RetryMessageState(
    val errorMessageColor: Int? = null,
    val retryButtonText: String = "",
    val retryTextColor: Int? = null,
    val retryMessageText: String = "",
)
