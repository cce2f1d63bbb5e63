// Stands in for the loading indicator's state of the Zendesk messaging UI (zendesk-ui, not served): whether it
// spins, and its colour (null: the view's own).
package loading

data class LoadingState(
    val loading: Boolean = false,
    val backgroundColor: Int? = null,
)
