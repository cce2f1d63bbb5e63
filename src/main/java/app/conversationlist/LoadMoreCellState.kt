// Stands in for the load-more cell's state of the Zendesk messaging UI (zendesk-ui, not served): the row's text, the
// colours of its status and of its retry action, and whether more is loading, failed or neither.
package app.conversationlist

data class LoadMoreCellState(
    val text: String = "",
    val actionsTextColor: Int? = null,
    val statusTextColor: Int? = null,
    val statusValue: LoadMoreStatusValue = LoadMoreStatusValue.NONE,
) {
    enum class LoadMoreStatusValue {
        LOADING,
        FAILED,
        NONE,
    }
}
